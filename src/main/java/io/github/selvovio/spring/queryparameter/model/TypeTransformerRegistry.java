package io.github.selvovio.spring.queryparameter.model;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.springframework.core.convert.support.DefaultConversionService;
import org.springframework.util.ReflectionUtils;

/**
 * Turns the text values of a query into the types of the document's fields.
 */
public class TypeTransformerRegistry {

	/**
	 * Keyed by the pair of document class and key. List.of compares by content, so adding again
	 * for the same pair replaces the earlier transformer.
	 */
	private final Map<List<Object>, Function<String, ?>> typeTransformers = new HashMap<>();

	/**
	 * Use the given transformer for the values of that document and key.
	 */
	public void addTypeTransformer(Class<?> document, String key, Function<String, ?> typeTransformer) {
		typeTransformers.put(List.of(document, key), typeTransformer);
	}

	/**
	 * Transform the value with the transformer added for the document and key, else to the field's type.
	 */
	public Object transform(Class<?> document, String key, String value) {
		// A transformer added for this document and key takes precedence over converting to the
		// field's type.
		Function<String, ?> typeTransformer = typeTransformers.get(List.of(document, key));
		if (typeTransformer != null) {
			return typeTransformer.apply(value);
		}
		// findField also searches superclasses, so inherited fields are valid keys.
		Field field = ReflectionUtils.findField(document, key);
		if (field == null) {
			throw new IllegalArgumentException("Unknown key: '" + key + "'");
		}
		// A value that cannot be converted throws a ConversionException, which the argument
		// resolver turns into 400.
		return DefaultConversionService.getSharedInstance().convert(value, field.getType());
	}
}
