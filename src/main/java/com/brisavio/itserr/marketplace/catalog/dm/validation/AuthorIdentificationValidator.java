package com.brisavio.itserr.marketplace.catalog.dm.validation;

import com.brisavio.itserr.marketplace.catalog.dm.dto.AuthorDto;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import org.apache.commons.lang3.StringUtils;

/**
 * Validator for AuthorIdentification annotation.
 * Ensures that exactly one of the following is provided:
 * - id (identifier)
 * - lastName (name)
 */
public class AuthorIdentificationValidator implements ConstraintValidator<AuthorIdentification, AuthorDto> {

    @Override
    public void initialize(AuthorIdentification constraintAnnotation) {
        ConstraintValidator.super.initialize(constraintAnnotation);
    }

    @Override
    public boolean isValid(AuthorDto authorDto, ConstraintValidatorContext context) {
        if (authorDto == null) {
            return true; // a null author is left to other validators
        }

        // An id of any value counts as present, while a lastName that is empty or only whitespace
        // counts as absent.
        boolean hasId = authorDto.getId() != null;
        boolean hasLastName = StringUtils.isNotBlank(authorDto.getLastName());

        // Exactly one must be provided, not both, not neither
        if (!hasId) {
            return hasLastName; // If no id, lastName is required
        } else {
            // A blank lastName sent with an id is treated as absent, so it still passes.
            return !hasLastName; // If id is present, lastName must not be present
        }
    }
}
