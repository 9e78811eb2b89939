package com.brisavio.itserr.marketplace.catalog.dm.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;
import lombok.experimental.SuperBuilder;

/**
 * Input DTO for updating one resource of an item.
 */
@Data
@SuperBuilder
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Schema(name = "InputUpdateResourceDto", description = "DTO for updating a resource of a catalog item")
public class InputUpdateResourceDto extends InputCreateResourceDto {
}
