/*
 * Message strings, length limits and regular expressions shared by the validation constraints.
 * Every member is a static final String or int initialised with a literal, so each one is a
 * compile-time constant that annotation attributes can reference.
 */
package com.brisavio.itserr.marketplace.catalog.dm.validation;

/**
 * Constants for validation constraints.
 */
public final class ValidationConstants {

    // ===== Common Validation Messages =====

    public static final String VALIDATION_ERROR_REQUIRED_FIELD =
            "This field is required";

    public static final String VALIDATION_ERROR_FIELD_LENGTH =
            "Field length exceeds maximum allowed";

    public static final String VALIDATION_ERROR_INVALID_EMAIL =
            "Invalid email format";

    public static final String VALIDATION_ERROR_INVALID_URL =
            "Invalid URL format";

    public static final String VALIDATION_ERROR_INVALID_ORCID =
            "Invalid ORCID format";

    public static final String VALIDATION_ERROR_INVALID_DOI =
            "Invalid DOI format";

    public static final String VALIDATION_ERROR_AT_LEAST_ONE =
            "At least one element is required";

    public static final String VALIDATION_ERROR_NULL_ELEMENT =
            "List cannot contain null elements";

    // ===== String Length Constants =====

    public static final int MAX_TINY_TEXT_LENGTH = 50;
    public static final int MAX_SMALL_TEXT_LENGTH = 100;
    public static final int MAX_MEDIUM_TEXT_LENGTH = 255;
    public static final int MAX_LARGE_TEXT_LENGTH = 500;
    public static final int MAX_DESCRIPTION_LENGTH = 2000;
    public static final int MAX_URL_LENGTH = 2048;            // URLs
    public static final int MAX_ZIP_CODE_LENGTH = 20;         // postal codes

    // ===== Format Patterns =====

    public static final String ORCID_PATTERN =
            "^(\\d{4}-){3}\\d{3}(\\d|X)$";

    /**
     * Needs "10." followed by at least four digits, then any characters except whitespace, quotes,
     * slashes or angle brackets, then one slash and a non-empty suffix that may contain further
     * slashes. For example, "10.1234/abc/def" matches, while "10.123/x" fails because it has only
     * three digits.
     */
    public static final String DOI_PATTERN =
            "^10\\.\\d{4,}[^\\s\"/<>]*/[^\\s\"<>]+$";
}
