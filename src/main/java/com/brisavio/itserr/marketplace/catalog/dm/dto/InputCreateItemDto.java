/*
 * Carries the request body for creating a catalog item, with Jakarta Bean Validation constraints
 * that reject blank required text, over-long values, malformed DOIs and null list entries, and
 * Swagger schema annotations that document the same fields for the API. Lombok generates
 * accessors, both constructors, a builder that subclasses can extend, equality and toString from
 * all fields.
 */
package com.brisavio.itserr.marketplace.catalog.dm.dto;

import com.brisavio.itserr.marketplace.catalog.dm.validation.ValidationConstants;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotBlank;
import jakarta.validation.constraints.NotEmpty;
import jakarta.validation.constraints.NotNull;
import jakarta.validation.constraints.Pattern;
import jakarta.validation.constraints.Size;

import java.util.List;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Input DTO for creating catalog item using POST endpoint.
 */
@Getter
@Setter
@SuperBuilder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
@Schema(name = "InputCreateItemDto", description = "DTO for creating a new catalog item")
public class InputCreateItemDto {

    /**
     * NotBlank rejects null, empty and whitespace-only titles, and Size caps the character count
     * at MAX_LARGE_TEXT_LENGTH.
     */
    @Schema(description = "Title of the catalog item", example = "Sample Item", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "This field is required")
    @Size(max = ValidationConstants.MAX_LARGE_TEXT_LENGTH, message = "Field length exceeds maximum allowed")
    private String title;

    /**
     * Only blankness is checked here, so unlike title the description has no length cap.
     */
    @Schema(description = "Abstract or summary of the catalog item", example = "Item description", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "This field is required")
    private String description;

    /**
     * Optional, because Pattern and Size both accept null. In the example "10.1000/182", "10." is
     * the fixed prefix, "1000" has four digits (four to nine allowed), and "182" follows the slash
     * using only the listed characters, so it passes, while a value such as "doi:10.1000/182" or
     * one containing spaces fails.
     */
    @Schema(description = "Digital Object Identifier (DOI)", example = "10.1000/182")
    @Pattern(regexp = "^10\\.\\d{4,9}\\/[-._;()\\/:A-Za-z0-9]+$", message = "Invalid DOI format")
    @Size(max = ValidationConstants.MAX_MEDIUM_TEXT_LENGTH, message = "Field length exceeds maximum allowed")
    private String doi;

    @Schema(description = "License type", example = "mit", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotBlank(message = "This field is required")
    @Size(max = ValidationConstants.MAX_MEDIUM_TEXT_LENGTH, message = "Field length exceeds maximum allowed")
    private String license;

    /**
     * No constraint applies, so null is accepted.
     */
    @Schema(description = "Institutional page identifier", example = "3fa85f64-5717-4562-b3fc-2c963f66afa6")
    private UUID institutionalPageId;

    /**
     * NotEmpty rejects a null or empty list, the element NotNull rejects null entries, and Valid
     * cascades into each AuthorDto's own constraints.
     */
    @Schema(description = "List of authors for this catalog item")
    @NotEmpty(message = "At least one element is required")
    @Valid
    private List<@NotNull(message = "List cannot contain null elements") AuthorDto> authors;

    /**
     * The list itself may be null or empty, but each tag must be non-null and within
     * MAX_MEDIUM_TEXT_LENGTH.
     */
    @Schema(description = "List of tags/labels", example = "[\"label1\", \"label2\"]")
    private List<@NotNull(message = "List cannot contain null elements") @Size(max = ValidationConstants.MAX_MEDIUM_TEXT_LENGTH, message = "Field length exceeds maximum allowed") String> tags;

    @Schema(description = "Language code", example = "IT")
    @Size(max = ValidationConstants.MAX_TINY_TEXT_LENGTH, message = "Field length exceeds maximum allowed")
    private String language;

    /**
     * Only presence is checked here, not whether the identifier refers to anything.
     */
    @Schema(description = "Item type identifier", example = "11111111-1111-1111-1111-111111111111", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "This field is required")
    private UUID typeId;

    @Schema(description = "Metadata schema identifier", example = "3fa85f64-5717-4562-b3fc-2c963f66afa6", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "This field is required")
    private UUID metadataSchemaId;

    /**
     * Valid cascades into the nested references only when they are supplied.
     */
    @Schema(description = "References (manual and DOI-based)")
    @Valid
    private ReferencesDto references;

    @Schema(description = "List of custom metadata key-value pairs")
    @Valid
    private List<@NotNull(message = "List cannot contain null elements") MetadataDto> metadata;

    /**
     * Must be present, and its own constraints are validated through Valid.
     */
    @Schema(description = "Publication information", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "This field is required")
    @Valid
    private PublicationDto publication;

}
