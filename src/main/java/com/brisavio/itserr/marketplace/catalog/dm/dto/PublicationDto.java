/*
 * Holds the date and optional location of a publication for API input and output. Only the date is
 * mandatory, and the text fields are bounded by limits shared through ValidationConstants.
 */
package com.brisavio.itserr.marketplace.catalog.dm.dto;

import com.brisavio.itserr.marketplace.catalog.dm.validation.ValidationConstants;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Size;

import java.time.LocalDate;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
@Schema(name = "PublicationDto", description = "Represents publication information including date and location")
public class PublicationDto {

  /**
   * A null date fails validation, while each of the location fields below may be null.
   */
  @Schema(description = "Publication date", example = "2025-11-14", requiredMode = Schema.RequiredMode.REQUIRED)
  @NotNull(message = "This field is required")
  private LocalDate date;

  /**
   * The ZIP code is free text with only a length cap, so no digit or format check is applied.
   */
  @Schema(description = "ZIP or postal code", example = "12345")
  @Size(max = ValidationConstants.MAX_ZIP_CODE_LENGTH, message = "Field length exceeds maximum allowed")
  private String zipCode;

  /**
   * City, region and country all share the small-text limit.
   */
  @Schema(description = "City name", example = "Milan")
  @Size(max = ValidationConstants.MAX_SMALL_TEXT_LENGTH, message = "Field length exceeds maximum allowed")
  private String city;

  @Schema(description = "Region or state name", example = "Lombardy")
  @Size(max = ValidationConstants.MAX_SMALL_TEXT_LENGTH, message = "Field length exceeds maximum allowed")
  private String region;

  @Schema(description = "Country name", example = "Italy")
  @Size(max = ValidationConstants.MAX_SMALL_TEXT_LENGTH, message = "Field length exceeds maximum allowed")
  private String country;

}
