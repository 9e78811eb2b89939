/*
 * One free-text bibliographic reference. The tests reach it through ReferencesDto.manualReferences
 * inside an item, where its rule cascades.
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
@Schema(name = "ManualReferenceDto", description = "Bibliographic reference written by hand")
public class ManualReferenceDto {

    /**
     * A whitespace-only text fails NotBlank, and the length is capped at the description limit
     * rather than the medium-text one.
     */
    @Schema(description = "Text of the reference", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "This field is required")
    @Size(max = ValidationConstants.MAX_DESCRIPTION_LENGTH, message = "Field length exceeds maximum allowed")
    private String text;

}
