/*
 * Request body for adding one resource to an item: a required type plus a required, length-capped
 * URL. The update and output resource classes extend it, so they inherit these constraints.
 */
package com.brisavio.itserr.marketplace.catalog.dm.dto;

import com.brisavio.itserr.marketplace.catalog.dm.validation.ValidationConstants;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
@Schema(name = "InputCreateResourceDto", description = "DTO for adding a resource to a catalog item")
public class InputCreateResourceDto {

    /**
     * On the wire this is ResourceType's JSON value, not the constant name; for example,
     * FILE_SYSTEM goes out as "filesystem".
     */
    @Schema(description = "Resource type", example = "link", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "This field is required")
    private ResourceType type;

    /**
     * NotBlank rejects null, empty and whitespace-only text; the cap is the shared URL limit.
     */
    @Schema(description = "Resource URL", example = "http://resource.com", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "This field is required")
    @Size(max = ValidationConstants.MAX_URL_LENGTH, message = "Field length exceeds maximum allowed")
    private String url;

}
