/*
 * Carries one paragraph of an item between API clients and the service. Bean Validation
 * constraints are checked wherever an instance is validated, and Swagger annotations describe the
 * schema. Lombok generates the accessors, constructors and builder.
 */
package com.brisavio.itserr.marketplace.catalog.dm.dto;

import com.brisavio.itserr.marketplace.catalog.dm.validation.ValidationConstants;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotNull;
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
@Schema(name = "ParagraphDto", description = "DTO representing a paragraph within an item")
public class ParagraphDto {

  /**
   * The title needs at least one non-whitespace character, so null, empty and space-only titles
   * all fail. Its length is capped by the shared large-text limit.
   */
  @Schema(description = "Title of the paragraph", example = "Introduction", requiredMode = Schema.RequiredMode.REQUIRED)
  @NotBlank(message = "This field is required")
  @Size(max = ValidationConstants.MAX_LARGE_TEXT_LENGTH, message = "Field length exceeds maximum allowed")
  private String title;

  /**
   * Content has no constraints, so null or text of any length passes validation.
   */
  @Schema(description = "Content of the paragraph", example = "introductory content")
  private String content;

  @Schema(description = "Image URL for the paragraph", example = "http://image.com")
  @Size(max = ValidationConstants.MAX_LARGE_TEXT_LENGTH, message = "Field length exceeds maximum allowed")
  private String imageUrl;

  @Schema(description = "Resource URL for the paragraph", example = "http://resource.com")
  @Size(max = ValidationConstants.MAX_LARGE_TEXT_LENGTH, message = "Field length exceeds maximum allowed")
  private String resourceUrl;

  /**
   * The constraints sit on the element type, so each label is checked on its own: a null entry or
   * one over the medium-text limit fails, while a null or empty list passes.
   */
  @Schema(description = "Labels associated with this paragraph", example = "[\"label1\", \"label2\"]")
  private List<@NotNull(message = "List cannot contain null elements") @Size(max = ValidationConstants.MAX_MEDIUM_TEXT_LENGTH, message = "Field length exceeds maximum allowed") String> labels;

}
