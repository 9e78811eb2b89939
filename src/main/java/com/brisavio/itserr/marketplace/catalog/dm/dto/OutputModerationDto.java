/*
 * Moderation record returned when an item is sent for moderation or its status is set.
 */
package com.brisavio.itserr.marketplace.catalog.dm.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
@Schema(name = "OutputModerationDto", description = "Moderation record of a catalog item")
public class OutputModerationDto {

    @Schema(description = "Identifier of the moderated item", example = "3fa85f64-5717-4562-b3fc-2c963f66afa6")
    private UUID itemId;

    /**
     * PENDING, APPROVED or REJECTED; in the tests, the moderation request replies with PENDING.
     */
    @Schema(description = "Moderation status", example = "PENDING")
    private ModerationStatus status;

}
