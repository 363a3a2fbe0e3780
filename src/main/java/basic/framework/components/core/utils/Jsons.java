/*
 * Wraps one Jackson ObjectMapper that ignores JSON fields the target class lacks, and turns parse
 * failures into UncheckedIOException. HttpUtils and AlidayuUtils both use the shared DEFAULT
 * instance, and both fromJson forms end in readValue with a JavaType.
 */
package basic.framework.components.core.utils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * JSON 工具，忽略模型中没有的字段
 */
public class Jsons {

    public static final Jsons DEFAULT = new Jsons();

    /**
     * An ObjectMapper may be shared across threads once it is configured, which is what lets one
     * DEFAULT instance serve all callers.
     */
    private final ObjectMapper mapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public <T> T fromJson(String json, Class<T> clazz) {
        return fromJson(json, mapper.constructType(clazz));
    }

    public <T> T fromJson(String json, JavaType javaType) {
        try {
            return mapper.readValue(json, javaType);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * 泛型类型，如 createCollectionType(BasicResponse.class, JuheSendResponse.class)
     */
    public JavaType createCollectionType(Class<?> collectionClass, Class<?>... elementClasses) {
        // Builds a parameterized type so that a generic field such as result binds to the element
        // class instead of to a LinkedHashMap.
        return mapper.getTypeFactory().constructParametricType(collectionClass, elementClasses);
    }

    public JavaType createCollectionType(Class<?> collectionClass, JavaType... elementTypes) {
        return mapper.getTypeFactory().constructParametricType(collectionClass, elementTypes);
    }
}
