/*
 * Runs a small web application whose GET /people endpoint returns the text of the Query resolved
 * for Person, showing both extension points: a registered transformer for born and an extra
 * criteria selector for name. Mongo auto configuration is excluded; the endpoint only renders the
 * Query.
 */
package io.github.selvovio.spring.queryparameter.mongo.example;

import static org.springframework.data.mongodb.core.query.Criteria.where;

import io.github.selvovio.spring.queryparameter.mongo.QueryParameter;
import io.github.selvovio.spring.queryparameter.mongo.config.QueryParameterConfig;
import io.github.selvovio.spring.queryparameter.mongo.model.OperatorCriteriaProvider;
import io.github.selvovio.spring.queryparameter.operators.Operators;

import java.time.LocalDate;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.mongo.MongoAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Example application: GET /people answers the Query built from the request parameter q.
 */
@RestController
@SpringBootApplication(exclude = MongoAutoConfiguration.class)
public class ExampleApplication {

	/**
	 * Fields are read only by reflection to pick conversion types: age converts to int, gender by
	 * enum constant name, born through its registered transformer instead of the field type.
	 */
	static class Person {
		String name;
		int age;
		Gender gender;
		LocalDate born;
	}

	enum Gender { MALE, FEMALE }

	public ExampleApplication(OperatorCriteriaProvider provider) {
		// Added after the defaults, so for name with == it takes precedence and matches
		// case-insensitively against the whole value: name==ann gives pattern ^ann$ with option i.
		provider.addOperatorCriteriaSelector((type, key, operator) -> key.equals("name") && operator == Operators.EQUALS,
			(key, value) -> where(key).regex("^" + value + "$", "i"));
	}

	@Bean
	QueryParameterConfig queryParameterConfig() {
		return registry -> registry.addTypeTransformer(Person.class, "born", LocalDate::parse);
	}

	@GetMapping("/people")
	String people(@QueryParameter(document = Person.class) Query query) {
		return query.toString();
	}

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}
}
