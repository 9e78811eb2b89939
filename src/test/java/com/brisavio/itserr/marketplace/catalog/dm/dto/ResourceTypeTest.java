/*
 * Checks ResourceType's text forms. JSON uses each constant's value rather than its name. Both the
 * static lookup and the Converter ignore case against that value, return null for null, and throw
 * IllegalArgumentException naming any unknown text.
 */
package com.brisavio.itserr.marketplace.catalog.dm.dto;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.function.Function;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class ResourceTypeTest {

    @Test
    void jsonUsesTheValueNotTheConstantName() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        assertThat(mapper.writeValueAsString(ResourceType.PRIMARY_DOCUMENT)).isEqualTo("\"primaryDocument\"");
        assertThat(mapper.readValue("\"filesystem\"", ResourceType.class)).isEqualTo(ResourceType.FILE_SYSTEM);
    }

    static Stream<Function<String, ResourceType>> lookups() {
        // Both lookups run through the same parameterized test, so each must meet the same three
        // checks.
        return Stream.of(ResourceType::fromString, new ResourceType.ResourceTypeConverter()::convert);
    }

    @ParameterizedTest
    @MethodSource("lookups")
    void lookupIgnoresCaseMapsNullToNullAndRefusesUnknownText(Function<String, ResourceType> lookup) {
        // The upper-case form of "primaryDocument" matches, so case is ignored.
        assertThat(lookup.apply("PRIMARYDOCUMENT")).isEqualTo(ResourceType.PRIMARY_DOCUMENT);
        assertThat(lookup.apply(null)).isNull();
        // The constant name is not a value, so the lookup refuses it.
        assertThatThrownBy(() -> lookup.apply("PRIMARY_DOCUMENT"))
                .isInstanceOf(IllegalArgumentException.class)
                .hasMessage("Unknown ResourceType: PRIMARY_DOCUMENT");
    }
}
