package com.brisavio.itserr.marketplace.catalog.dm.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Input DTO for updating catalog item using PUT endpoint.
 */
@SuperBuilder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Schema(name = "InputUpdateItemDto", description = "DTO for updating a catalog item")
public class InputUpdateItemDto extends InputCreateItemDto {
}
