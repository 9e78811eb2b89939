/*
 * Body a moderator sends to move an item's moderation record to a new status.
 */
package com.brisavio.itserr.marketplace.catalog.dm.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

@Data
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
@Schema(name = "InputModerationStatusDto", description = "New moderation status of a catalog item")
public class InputModerationStatusDto {

    /**
     * Must be non-null; it is serialized as the constant name, for example APPROVED.
     */
    @Schema(description = "Moderation status", example = "APPROVED", requiredMode = Schema.RequiredMode.REQUIRED)
    @NotNull(message = "This field is required")
    private ModerationStatus status;

}
