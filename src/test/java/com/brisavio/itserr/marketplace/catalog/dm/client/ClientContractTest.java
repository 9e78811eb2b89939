/*
 * Builds each of the library's client interfaces into a Feign client using Spring Cloud
 * OpenFeign's Spring MVC contract and Jackson. It then checks the method, path, query and JSON
 * body sent, and the reply read back. A shared MockClient serves stubbed replies, matched on exact
 * method and URL, and records each request. Every test stubs first, then calls the client, then
 * inspects the recorded requests. Reply bodies are fixed JSON strings, so returned values come
 * from those strings, not from what was sent.
 */
package com.brisavio.itserr.marketplace.catalog.dm.client;

import static org.assertj.core.api.Assertions.assertThat;

import com.brisavio.itserr.marketplace.catalog.dm.dto.InputCreateItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputCreateResourceDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputCreateTypeDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputImageDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputModerationStatusDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputUpdateItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputUpdateResourceDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.InputUpdateTypeDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.ItemStatus;
import com.brisavio.itserr.marketplace.catalog.dm.dto.ModerationStatus;
import com.brisavio.itserr.marketplace.catalog.dm.dto.OutputItemDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.ParagraphDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.PublicationDto;
import com.brisavio.itserr.marketplace.catalog.dm.dto.ResourceType;
import com.brisavio.itserr.marketplace.core.web.dto.OutputPageDto;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import feign.Feign;
import feign.jackson.JacksonDecoder;
import feign.jackson.JacksonEncoder;
import feign.mock.HttpMethod;
import feign.mock.MockClient;
import feign.mock.MockTarget;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.springframework.cloud.openfeign.support.SpringMvcContract;
import org.springframework.data.domain.Sort;

/**
 * Each client call built as callers build it (Feign with Spring Cloud OpenFeign's contract) against
 * canned replies: the method, path, query and body sent, and the reply read back.
 */
class ClientContractTest {

    /**
     * JavaTimeModule, with timestamp dates turned off, makes LocalDate travel as ISO text such as
     * "2025-11-14". The same mapper serves both encoder and decoder.
     */
    static final ObjectMapper MAPPER = new ObjectMapper().registerModule(new JavaTimeModule())
            .disable(SerializationFeature.WRITE_DATES_AS_TIMESTAMPS);
    /**
     * Fixed UUIDs let URLs and JSON be built and compared as exact strings.
     */
    static final UUID ITEM_ID = UUID.fromString("11111111-1111-1111-1111-111111111111");
    /**
     * ID serves in turn as a type id, a resource id and a filter value.
     */
    static final UUID ID = UUID.fromString("22222222-2222-2222-2222-222222222222");
    static final String ITEM = "/catalog/items/" + ITEM_ID;
    /**
     * Canned reply shared by every call that returns an item: a DRAFT item with a publication date
     * and one iiif resource whose id is ID.
     */
    static final String ITEM_JSON = "{\"id\":\"" + ITEM_ID + "\",\"title\":\"Sample Item\",\"status\":\"DRAFT\","
            + "\"publication\":{\"date\":\"2025-11-14\"},\"resources\":[{\"id\":\"" + ID + "\",\"type\":\"iiif\"}]}";
    static final String MODERATION_JSON = "{\"itemId\":\"" + ITEM_ID + "\",\"status\":\"PENDING\"}";
    static final String TYPE_JSON = "{\"id\":\"" + ID + "\",\"name\":\"Book\"}";

    /**
     * JUnit creates a new test instance per test method, so each test starts with a mock holding
     * no stubs or recorded requests.
     */
    final MockClient mock = new MockClient();

    <T> T client(Class<T> type) {
        // MockTarget supplies no host, so the recorded URL is just the path and query the contract
        // builds from the interface annotations.
        return Feign.builder().contract(new SpringMvcContract())
                .encoder(new JacksonEncoder(MAPPER)).decoder(new JacksonDecoder(MAPPER))
                .client(mock).target(new MockTarget<>(type));
    }

    /** The JSON body of the one request sent with this method and URL. */
    JsonNode sent(HttpMethod method, String url) throws IOException {
        // verifyOne fails the test unless exactly one request with this method and URL was
        // recorded.
        byte[] body = mock.verifyOne(method, url).body();
        // A request without a body yields null, which the moderation-request test expects.
        return body == null ? null : MAPPER.readTree(body);
    }

    static String page(String element) {
        // Holds one element but reports totalElements 6, so a passing check shows the total is
        // read from the reply rather than counted.
        return "{\"content\":[" + element + "],\"pageNumber\":1,\"totalElements\":6}";
    }

    @Nested
    class Items {

        /**
         * Initialized after the outer instance, so this client shares that instance's mock.
         */
        final ItemClient items = client(ItemClient.class);

        @Test
        void createItem() throws IOException {
            mock.ok(HttpMethod.POST, "/catalog/items", ITEM_JSON);
            InputCreateItemDto item = InputCreateItemDto.builder().title("Sample Item")
                    .publication(PublicationDto.builder().date(LocalDate.of(2025, 11, 14)).build()).build();
            // The id comes from ITEM_JSON; the input item had none.
            assertThat(items.createItem(item).getId()).isEqualTo(ITEM_ID);
            JsonNode body = sent(HttpMethod.POST, "/catalog/items");
            assertThat(body.at("/title").asText()).isEqualTo("Sample Item");
            // A plain date string here shows that the encoder writes LocalDate as ISO text.
            assertThat(body.at("/publication/date").asText()).isEqualTo("2025-11-14");
        }

        @Test
        void updateItem() throws IOException {
            mock.ok(HttpMethod.PUT, ITEM, ITEM_JSON);
            // Only the title is sent; the date asserted comes from the canned reply, which checks
            // LocalDate decoding.
            assertThat(items.updateItem(ITEM_ID, InputUpdateItemDto.builder().title("Sample Item").build())
                    .getPublication().getDate()).isEqualTo(LocalDate.of(2025, 11, 14));
            assertThat(sent(HttpMethod.PUT, ITEM).at("/title").asText()).isEqualTo("Sample Item");
        }

        @Test
        void getItemById() {
            mock.ok(HttpMethod.GET, ITEM, ITEM_JSON);
            assertThat(items.getItemById(ITEM_ID).getStatus()).isEqualTo(ItemStatus.DRAFT);
        }

        @Test
        void deleteItem() {
            // A 204 reply with no body suits the void delete.
            mock.noContent(HttpMethod.DELETE, ITEM);
            items.deleteItem(ITEM_ID);
            mock.verifyOne(HttpMethod.DELETE, ITEM);
        }

        @Test
        void getAllItemsSendsOnlyTheGivenFiltersWithPagingAndSort() {
            // The URL must match character for character. That pins the parameter order, shows
            // each id in the list becomes its own institutionalPageIds entry, and shows the three
            // null filters are left out.
            mock.ok(HttpMethod.GET, "/catalog/items?typeId=" + ID + "&status=IN_MODERATION&institutionalPageIds=" + ID
                    + "&institutionalPageIds=" + ITEM_ID + "&pageNumber=1&pageSize=5&sort=title&direction=DESC",
                    page(ITEM_JSON));
            // Arguments in order: typeId, three unset filters, status, page ids, pageNumber 1,
            // pageSize 5, sort field and direction.
            OutputPageDto<OutputItemDto> page = items.getAllItems(ID, null, null, null, ItemStatus.IN_MODERATION,
                    List.of(ID, ITEM_ID), 1, 5, "title", Sort.Direction.DESC);
            assertThat(page.getTotalElements()).isEqualTo(6);
            assertThat(page.getContent().get(0).getTitle()).isEqualTo("Sample Item");
        }

        @Test
        void draftAndInModerationReads() {
            // Stub calls chain, so a single statement registers both GET paths.
            mock.ok(HttpMethod.GET, ITEM + "/draft", ITEM_JSON).ok(HttpMethod.GET, ITEM + "/in-moderation", ITEM_JSON);
            assertThat(items.getItemDraftById(ITEM_ID).getId()).isEqualTo(ITEM_ID);
            assertThat(items.getItemInModerationById(ITEM_ID).getTitle()).isEqualTo("Sample Item");
        }

        @Test
        void requestModerationPostsNoBodyAndReadsTheRecord() throws IOException {
            mock.ok(HttpMethod.POST, ITEM + "/moderation-request", MODERATION_JSON);
            assertThat(items.requestModeration(ITEM_ID).getStatus()).isEqualTo(ModerationStatus.PENDING);
            // The moderation request is a POST with no body at all.
            assertThat(sent(HttpMethod.POST, ITEM + "/moderation-request")).isNull();
        }
    }

    @Nested
    class Moderation {

        final ItemModerationClient moderation = client(ItemModerationClient.class);

        @Test
        void getItemsForModeration() {
            // Status and search text go as query parameters, ahead of paging and sort.
            mock.ok(HttpMethod.GET, "/catalog/moderation/items?status=PENDING&searchText=sample"
                    + "&pageNumber=0&pageSize=10&sort=title&direction=ASC", page(ITEM_JSON));
            assertThat(moderation.getItemsForModeration(ModerationStatus.PENDING, "sample", 0, 10, "title",
                    Sort.Direction.ASC).getContent().get(0).getId()).isEqualTo(ITEM_ID);
        }

        @Test
        void getItemForModeration() {
            mock.ok(HttpMethod.GET, "/catalog/moderation/items/" + ITEM_ID, ITEM_JSON);
            assertThat(moderation.getItemForModeration(ITEM_ID).getTitle()).isEqualTo("Sample Item");
        }

        @Test
        void setModerationStatusPatchesTheStatus() throws IOException {
            mock.ok(HttpMethod.PATCH, ITEM + "/moderation-status", MODERATION_JSON);
            // The all-args constructor takes the status directly.
            assertThat(moderation.setModerationStatus(ITEM_ID, new InputModerationStatusDto(ModerationStatus.APPROVED))
                    .getItemId()).isEqualTo(ITEM_ID);
            // The enum goes out as its constant name.
            assertThat(sent(HttpMethod.PATCH, ITEM + "/moderation-status").at("/status").asText()).isEqualTo("APPROVED");
        }
    }

    @Test
    void imageCalls() throws IOException {
        ImageClient images = client(ImageClient.class);
        String image = ITEM + "/image";
        // The three stubs share one URL and differ only by method.
        mock.ok(HttpMethod.POST, image, ITEM_JSON).ok(HttpMethod.PUT, image, ITEM_JSON).ok(HttpMethod.DELETE, image, ITEM_JSON);
        assertThat(images.createItemImage(ITEM_ID, new InputImageDto("http://a")).getId()).isEqualTo(ITEM_ID);
        // Its reply is not checked; only the body sent matters, and it is read below.
        images.updateItemImage(ITEM_ID, new InputImageDto("http://b"));
        assertThat(images.deleteItemImage(ITEM_ID).getTitle()).isEqualTo("Sample Item");
        // Bodies are read only after all the calls, from the requests the mock recorded.
        assertThat(sent(HttpMethod.POST, image).at("/imageUrl").asText()).isEqualTo("http://a");
        assertThat(sent(HttpMethod.PUT, image).at("/imageUrl").asText()).isEqualTo("http://b");
        mock.verifyOne(HttpMethod.DELETE, image);
    }

    @Test
    void paragraphUpdateSendsTheWholeList() throws IOException {
        mock.ok(HttpMethod.PUT, ITEM + "/paragraphs", ITEM_JSON);
        assertThat(client(ParagraphClient.class).updateItemParagraphs(ITEM_ID,
                List.of(ParagraphDto.builder().title("Introduction").build())).getId()).isEqualTo(ITEM_ID);
        // The body is a bare JSON array, so the pointer starts at index 0.
        assertThat(sent(HttpMethod.PUT, ITEM + "/paragraphs").at("/0/title").asText()).isEqualTo("Introduction");
    }

    @Test
    void resourceCalls() throws IOException {
        ResourceClient resources = client(ResourceClient.class);
        String resource = ITEM + "/resources/" + ID;
        mock.ok(HttpMethod.POST, ITEM + "/resources", ITEM_JSON).ok(HttpMethod.PUT, resource, ITEM_JSON)
                .ok(HttpMethod.DELETE, resource, ITEM_JSON);
        // The first resource read back is IIIF because it comes from ITEM_JSON, whatever type was
        // sent.
        assertThat(resources.createResources(ITEM_ID, List.of(new InputCreateResourceDto(ResourceType.FILE_SYSTEM, "f")))
                .getResources().get(0).getType()).isEqualTo(ResourceType.IIIF);
        resources.updateResource(ITEM_ID, ID, InputUpdateResourceDto.builder().type(ResourceType.LINK).url("u").build());
        assertThat(resources.deleteResource(ITEM_ID, ID).getResources().get(0).getId()).isEqualTo(ID);
        // FILE_SYSTEM is sent as "filesystem", its JSON value.
        assertThat(sent(HttpMethod.POST, ITEM + "/resources").at("/0/type").asText()).isEqualTo("filesystem");
        assertThat(sent(HttpMethod.PUT, resource).at("/type").asText()).isEqualTo("link");
        mock.verifyOne(HttpMethod.DELETE, resource);
    }

    @Test
    void typeCalls() throws IOException {
        TypeClient types = client(TypeClient.class);
        String type = "/catalog/types/" + ID;
        // Five stubs cover the five calls. The list stub spells out its full query, so paging and
        // sort must be sent in exactly this order.
        mock.ok(HttpMethod.POST, "/catalog/types", TYPE_JSON).ok(HttpMethod.PUT, type, TYPE_JSON)
                .ok(HttpMethod.GET, type, TYPE_JSON).noContent(HttpMethod.DELETE, type)
                .ok(HttpMethod.GET, "/catalog/types?pageNumber=0&pageSize=10&sort=name&direction=ASC", page(TYPE_JSON));
        assertThat(types.createType(new InputCreateTypeDto("Book")).getId()).isEqualTo(ID);
        // The name read back is Book, from TYPE_JSON, even though Novel was sent; the sent name is
        // checked further down.
        assertThat(types.updateType(ID, InputUpdateTypeDto.builder().name("Novel").build()).getName()).isEqualTo("Book");
        assertThat(types.getTypes(0, 10, "name", Sort.Direction.ASC).getContent().get(0).getId()).isEqualTo(ID);
        assertThat(types.getTypeById(ID).getName()).isEqualTo("Book");
        types.deleteType(ID);
        assertThat(sent(HttpMethod.POST, "/catalog/types").at("/name").asText()).isEqualTo("Book");
        assertThat(sent(HttpMethod.PUT, type).at("/name").asText()).isEqualTo("Novel");
        mock.verifyOne(HttpMethod.DELETE, type);
    }
}
