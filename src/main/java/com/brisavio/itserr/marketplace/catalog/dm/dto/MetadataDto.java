package com.brisavio.itserr.marketplace.catalog.dm.dto;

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

    @Schema(description = "Metadata key", example = "edition", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "This field is required")
    @Size(max = 255, message = "Field length exceeds maximum allowed")
    private String key;

    @Schema(description = "Metadata value", example = "second")
    @Size(max = 2000, message = "Field length exceeds maximum allowed")
    private String value;

}
