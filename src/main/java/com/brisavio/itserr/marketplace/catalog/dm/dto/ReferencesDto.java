/*
 * Groups an item's references into manual entries and DOI strings, and validates both lists
 * element by element when the wrapper is validated.
 */
package com.brisavio.itserr.marketplace.catalog.dm.dto;

import com.brisavio.itserr.marketplace.catalog.dm.validation.ValidationConstants;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
@Schema(name = "ReferencesDto", description = "Wrapper for all types of references (manual and DOI-based)")
public class ReferencesDto {

  /**
   * A null or empty list passes, but a null element is rejected.
   */
  @Schema(description = "List of manual bibliographic references")
  @Valid  // applica la validazione ricorsiva ai contenuti della lista
  private List<@NotNull(message = "List cannot contain null elements") ManualReferenceDto> manualReferences;

  /**
   * Each DOI must have "10.", at least four digits, an optional part without whitespace, quote,
   * slash or angle brackets, then a slash and a non-empty suffix. For example, 10.1000/183
   * matches, but 10.12/x fails for having too few digits.
   */
  @Schema(description = "List of DOI identifiers", example = "[\"10.1000/183\"]")
  private List<@NotNull(message = "List cannot contain null elements")
  @Pattern(regexp = "^10\\.\\d{4,}[^\\s\"/<>]*/[^\\s\"<>]+$", message = "Invalid DOI format")
  @Size(max = ValidationConstants.MAX_MEDIUM_TEXT_LENGTH, message = "Field length exceeds maximum allowed") String> dois;

}
