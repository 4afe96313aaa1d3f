/*
 * Lets a controller method take a Mongo Query built from the request parameter q: the parameter
 * must carry QueryParameter and be declared exactly as Query, the text is parsed into OR groups of
 * AND criteria, and the injected transformer turns those into a Query for the annotated document
 * type. Input errors surface as 400 responses.
 */
package io.github.selvovio.spring.queryparameter.mongo.model;

import io.github.selvovio.spring.queryparameter.mongo.QueryParameter;
import io.github.selvovio.spring.queryparameter.mongo.transformers.QueryCriteriaToMongoQueryTransformer;
import io.github.selvovio.spring.queryparameter.query.QueryCriteria;

import org.springframework.core.MethodParameter;
import org.springframework.core.convert.ConversionException;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;
import org.springframework.web.server.ResponseStatusException;

/**
 * Resolves a Query parameter annotated with QueryParameter from the request parameter {@code q}.
 */
public class QueryParameterArgumentResolver implements HandlerMethodArgumentResolver {

	private final QueryCriteriaToMongoQueryTransformer transformer;

	public QueryParameterArgumentResolver(QueryCriteriaToMongoQueryTransformer transformer) {
		this.transformer = transformer;
	}

	@Override
	public boolean supportsParameter(MethodParameter parameter) {
		// Exact type match with ==, so a parameter declared as a subclass or supertype of Query is
		// not resolved here.
		return parameter.hasParameterAnnotation(QueryParameter.class) && parameter.getParameterType() == Query.class;
	}

	@Override
	public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer,
			NativeWebRequest webRequest, WebDataBinderFactory binderFactory) {
		String q = webRequest.getParameter("q");
		// A missing or empty q yields an empty Query, which matches every document.
		if (q == null || q.isEmpty()) {
			return new Query();
		}
		try {
			return transformer.apply(parameter.getParameterAnnotation(QueryParameter.class).document(),
				QueryCriteria.parse(q));
		} catch (IllegalArgumentException | ConversionException e) {
			// Parse errors, unknown keys, missing criteria and failed conversions such as age>old
			// all become 400 with the exception message; other exceptions pass through unchanged.
			throw new ResponseStatusException(HttpStatus.BAD_REQUEST, e.getMessage());
		}
	}
}
