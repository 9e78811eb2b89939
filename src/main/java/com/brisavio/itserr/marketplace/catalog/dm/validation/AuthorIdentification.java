/*
 * Class-level Bean Validation constraint, checked by AuthorIdentificationValidator. In the tests,
 * an id alone or a non-blank lastName alone passes, and anything else fails.
 */
package com.brisavio.itserr.marketplace.catalog.dm.validation;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class-level constraint on an author: exactly one of id or lastName must be given.
 */
@Documented
@Constraint(validatedBy = AuthorIdentificationValidator.class)
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface AuthorIdentification {

    /**
     * Reported with an empty property path, since the constraint applies to the whole object.
     */
    String message() default "Exactly one of id or lastName must be provided";

    /**
     * Bean Validation requires groups and payload on every constraint annotation.
     */
    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};
}
