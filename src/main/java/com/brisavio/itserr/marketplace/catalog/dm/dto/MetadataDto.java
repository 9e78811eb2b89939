/*
 * One custom metadata entry on an item, made of a required key and an optional value.
 */
package com.brisavio.itserr.marketplace.catalog.dm.dto;

import com.brisavio.itserr.marketplace.catalog.dm.validation.ValidationConstants;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
@Schema(name = "MetadataDto", description = "Custom metadata key-value pair")
public class MetadataDto {

    /**
     * The key must contain non-whitespace text and fit within the medium-text limit.
     */
    @Schema(description = "Metadata key", example = "edition", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "This field is required")
    @Size(max = ValidationConstants.MAX_MEDIUM_TEXT_LENGTH, message = "Field length exceeds maximum allowed")
    private String key;

    /**
     * The value may be null or blank; only its length is checked, against the description limit.
     */
    @Schema(description = "Metadata value", example = "second")
    @Size(max = ValidationConstants.MAX_DESCRIPTION_LENGTH, message = "Field length exceeds maximum allowed")
    private String value;

}
