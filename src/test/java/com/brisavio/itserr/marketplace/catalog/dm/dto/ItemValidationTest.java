/*
 * Runs the default Bean Validation validator over the item DTOs. Each test starts from a valid
 * item, breaks one part, and compares the violations as "path: message" strings. Together the
 * tests cover the required fields, cascading into nested objects, the author one-of rule and the
 * separate DOI patterns.
 */
package com.brisavio.itserr.marketplace.catalog.dm.dto;

import static org.assertj.core.api.Assertions.assertThat;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;
import org.springframework.beans.BeanWrapperImpl;

class ItemValidationTest {

    private static final Validator VALIDATOR = Validation.buildDefaultValidatorFactory().getValidator();

    /**
     * Fills each field the parameterized test nulls out; the one author is given by last name
     * only.
     */
    static InputCreateItemDto validItem() {
        return InputCreateItemDto.builder()
                .title("Sample Item").description("Item description").license("mit")
                .authors(List.of(AuthorDto.builder().lastName("Rossi").build()))
                .typeId(UUID.randomUUID()).metadataSchemaId(UUID.randomUUID())
                .publication(PublicationDto.builder().date(LocalDate.of(2025, 11, 14)).build())
                .build();
    }

    /** Property path and message of each violation, as "path: message". */
    static Set<String> violations(Object dto) {
        // The results go into a Set, so order is lost and identical strings merge into one.
        return VALIDATOR.validate(dto).stream()
                .map(v -> v.getPropertyPath() + ": " + v.getMessage())
                .collect(Collectors.toSet());
    }

    @Test
    void validItemPasses() {
        assertThat(violations(validItem())).isEmpty();
    }

    @ParameterizedTest
    @ValueSource(strings = {"title", "description", "license", "authors", "typeId", "metadataSchemaId", "publication"})
    void missingRequiredFieldIsReported(String field) {
        InputCreateItemDto item = validItem();
        // BeanWrapperImpl sets the named property through its setter, which lets one test cover
        // each field by name.
        new BeanWrapperImpl(item).setPropertyValue(field, null);
        // A null authors field is reported with its own message, unlike every other field.
        String message = field.equals("authors") ? "At least one element is required" : "This field is required";
        // Exactly one violation means no other field failed alongside this one.
        assertThat(violations(item)).containsExactly(field + ": " + message);
    }

    @Test
    void nestedRulesCascade() {
        InputCreateItemDto item = validItem();
        // An empty PublicationDto has no date, so the failure is reported one level down, at
        // publication.date.
        item.setPublication(new PublicationDto());
        // Arrays.asList is used because it accepts a null element; the null is reported at index
        // 1.
        item.setAuthors(Arrays.asList(AuthorDto.builder().lastName("Rossi").build(), null));
        // A whitespace-only text fails two levels down, through references and then the list.
        item.setReferences(ReferencesDto.builder().manualReferences(List.of(new ManualReferenceDto(" "))).build());
        assertThat(violations(item)).containsExactlyInAnyOrder(
                "publication.date: This field is required",
                "authors[1].<list element>: List cannot contain null elements",
                "references.manualReferences[0].text: This field is required");
        assertThat(violations(ParagraphDto.builder().title(" ").build())).containsExactly("title: This field is required");
    }

    @Test
    void authorGivenByIdAloneOrLastNameAlonePasses() {
        assertThat(violations(new AuthorDto(UUID.randomUUID(), null))).isEmpty();
        assertThat(violations(new AuthorDto(null, "Rossi"))).isEmpty();
        // A blank lastName counts as absent, so an id together with " " still passes.
        assertThat(violations(new AuthorDto(UUID.randomUUID(), " "))).isEmpty();
    }

    @Test
    void authorWithBothOrNeitherFails() {
        String message = ": Exactly one of id or lastName must be provided";
        assertThat(violations(new AuthorDto(UUID.randomUUID(), "Rossi"))).containsExactly(message);
        // A null id with a blank name counts as neither given. The empty property path is why the
        // expected string begins with ": ".
        assertThat(violations(new AuthorDto(null, " "))).containsExactly(message);
    }

    @Test
    void itemDoiAndReferenceDoisFollowTheirOwnPatterns() {
        // The item's doi rule rejects this string while a reference DOI accepts it, which shows
        // the two patterns differ.
        String longPrefix = "10.1234567890/abc";
        InputCreateItemDto item = validItem();
        item.setDoi(longPrefix);
        assertThat(violations(item)).containsExactly("doi: Invalid DOI format");
        assertThat(violations(ReferencesDto.builder().dois(List.of(longPrefix)).build())).isEmpty();
    }
}
