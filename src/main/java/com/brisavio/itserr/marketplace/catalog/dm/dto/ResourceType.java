package com.brisavio.itserr.marketplace.catalog.dm.dto;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

import org.jetbrains.annotations.NotNull;
import org.springframework.core.convert.converter.Converter;
import org.springframework.stereotype.Component;

/**
 * ResourceType represents different types of resources in the catalog system.
 * <p>
 * This enum provides a type-safe way to categorize resources
 * and supports conversion between string values and enum constants for both
 * JSON serialization and Spring type conversion.
 * </p>
 *
 * Each enum constant has a custom string value used for its external representation.
 */
public enum ResourceType {

    /**
     * The string value, not the constant name, is the external form for JSON, toString and
     * conversion. Values must stay distinct ignoring case, since lookup returns the first match in
     * declaration order.
     */
    LINK("link"),
    WORKSPACE("workspace"),
    FILE_SYSTEM("filesystem"),
    IMAGE("image"),
    PRIMARY_DOCUMENT("primaryDocument"),

    IIIF("iiif")
    ;

    private final String value;

    ResourceType(String value) {
        this.value = value;
    }

    /**
     * Gets the custom string representation.
     *
     * @return the custom string value of this enum constant
     */
    @JsonValue
    public String getValue() {
        return value;
    }

    /**
     * Returns the custom string representation when converting enum to string.
     *
     * @return the custom string value of this enum constant
     */
    @Override
    public String toString() {
        // Overridden so that string concatenation and other toString callers see the external
        // value rather than the constant name.
        return value;
    }

    /**
     * Converts a custom string value back to the corresponding enum constant, ignoring case.
     * Used for JSON deserialization and by {@link ResourceTypeConverter}.
     *
     * @param value the custom string value to convert
     * @return the corresponding ResourceType enum constant, or null if value is null
     * @throws IllegalArgumentException if the provided value does not match any enum constant
     */
    @JsonCreator
    public static ResourceType fromString(String value) {
        if (value == null) {
            return null;
        }

        for (ResourceType resourceType : ResourceType.values()) {
            // Matching ignores case, so "primarydocument" resolves, but the constant name
            // "PRIMARY_DOCUMENT" does not match.
            if (resourceType.value.equalsIgnoreCase(value)) {
                return resourceType;
            }
        }

        // Unknown text fails here instead of mapping to null, so a null result only ever comes
        // from null input.
        throw new IllegalArgumentException("Unknown ResourceType: " + value);
    }

    /**
     * Spring converter from custom string values to ResourceType enum constants.
     */
    @Component
    public static class ResourceTypeConverter implements Converter<String, ResourceType> {

        /**
         * Converts a custom string value to ResourceType enum constant.
         *
         * @param source the custom string value
         * @return the corresponding ResourceType, or null if source is null
         * @throws IllegalArgumentException if source does not match any enum constant
         */
        @Override
        public ResourceType convert(@NotNull String source) {
            // A null source would pass through fromString and yield null.
            return ResourceType.fromString(source);
        }

    }

}
