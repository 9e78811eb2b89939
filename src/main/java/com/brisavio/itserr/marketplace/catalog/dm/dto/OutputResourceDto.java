package com.brisavio.itserr.marketplace.catalog.dm.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.UUID;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Resource of an item as the catalog returns it, with the id that update and delete take.
 */
@Data
@SuperBuilder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Schema(name = "OutputResourceDto", description = "Resource of a catalog item")
public class OutputResourceDto extends InputCreateResourceDto {

    @Schema(description = "Identifier", example = "3fa85f64-5717-4562-b3fc-2c963f66afa6")
    private UUID id;

}
