/*
 * An item as the catalog returns it: every field of InputCreateItemDto plus the server-side id,
 * status, image URL, paragraphs and resources. Equality and toString include the inherited fields
 * as well.
 */
package com.brisavio.itserr.marketplace.catalog.dm.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.UUID;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Catalog item as the catalog returns it.
 */
@Getter
@Setter
@SuperBuilder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Schema(name = "OutputItemDto", description = "Catalog item with its state, image, paragraphs and resources")
public class OutputItemDto extends InputCreateItemDto {

    @Schema(description = "Item identifier", example = "3fa85f64-5717-4562-b3fc-2c963f66afa6")
    private UUID id;

    /**
     * One of DRAFT, IN_MODERATION or PUBLISHED, decoded from the constant name in the reply.
     */
    @Schema(description = "Item status", example = "DRAFT")
    private ItemStatus status;

    @Schema(description = "Image URL of the item", example = "http://image.com")
    private String imageUrl;

    /**
     * If the reply has no paragraphs key, Jackson leaves this list null.
     */
    @Schema(description = "Paragraphs of the item")
    private List<ParagraphDto> paragraphs;

    /**
     * Each resource carries its own id, which the update and delete resource calls put in their
     * path.
     */
    @Schema(description = "Resources of the item")
    private List<OutputResourceDto> resources;

}
