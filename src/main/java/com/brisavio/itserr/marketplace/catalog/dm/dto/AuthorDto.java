/*
 * Names an item's author in one of two ways: the id of a known author, or a last name. A
 * class-level constraint decides which combinations pass.
 */
package com.brisavio.itserr.marketplace.catalog.dm.dto;

import com.brisavio.itserr.marketplace.catalog.dm.validation.AuthorIdentification;
import com.brisavio.itserr.marketplace.catalog.dm.validation.ValidationConstants;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Size;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.SuperBuilder;

/**
 * Lombok's all-args constructor takes id first, then lastName, which the tests rely on when they
 * call new AuthorDto(id, name).
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@SuperBuilder
@AuthorIdentification
@Schema(name = "AuthorDto", description = "Author of an item, given either by id or by last name")
public class AuthorDto {

    @Schema(description = "Identifier of a known author", example = "3fa85f64-5717-4562-b3fc-2c963f66afa6")
    private UUID id;

    /**
     * A null value passes this length check, so presence is left entirely to the class-level rule.
     */
    @Schema(description = "Last name of an author without id", example = "Rossi")
    @Size(max = ValidationConstants.MAX_MEDIUM_TEXT_LENGTH, message = "Field length exceeds maximum allowed")
    private String lastName;

}
