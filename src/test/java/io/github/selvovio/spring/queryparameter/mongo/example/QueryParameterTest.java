/*
 * Drives the example endpoint through MockMvc and compares the rendered Query text for every
 * operator, a combined AND/OR query, the custom born transformer and the custom name selector,
 * then checks the empty and invalid cases.
 */
package io.github.selvovio.spring.queryparameter.mongo.example;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class QueryParameterTest {

	@Autowired
	MockMvc mvc;

	/**
	 * Rows split on the string " => " because queries themselves contain "="; enum and LocalDate
	 * values render wrapped as $java in the expected text.
	 */
	@ParameterizedTest
	@CsvSource(delimiterString = " => ", textBlock = """
		age==18 => { "age" : 18}
		age!=18 => { "age" : { "$ne" : 18}}
		age>18 => { "age" : { "$gt" : 18}}
		age>=18 => { "age" : { "$gte" : 18}}
		age!>18 => { "age" : { "$not" : { "$gt" : 18}}}
		age!>=18 => { "age" : { "$not" : { "$gte" : 18}}}
		age<18 => { "age" : { "$lt" : 18}}
		age<=18 => { "age" : { "$lte" : 18}}
		age!<18 => { "age" : { "$not" : { "$lt" : 18}}}
		age!<=18 => { "age" : { "$not" : { "$lte" : 18}}}
		gender=in=MALE,FEMALE => { "gender" : { "$in" : [ { "$java" : MALE }, { "$java" : FEMALE } ] } }
		gender!in=MALE => { "gender" : { "$not" : { "$in" : [ { "$java" : MALE } ] } } }
		age>=18;gender==MALE|age<5 => { "$or" : [ { "$and" : [ { "age" : { "$gte" : 18}}, { "gender" : { "$java" : MALE } } ] }, { "age" : { "$lt" : 5}} ] }
		born<2000-01-01 => { "born" : { "$lt" : { "$java" : 2000-01-01 } } }
		name==ann => { "name" : { "$regularExpression" : { "pattern" : "^ann$", "options" : "i"}}}
		""")
	void buildsQuery(String q, String query) throws Exception {
		// Query.toString also lists the empty Fields and Sort, so the whole string is compared.
		mvc.perform(get("/people").param("q", q)).andExpect(content().string("Query: " + query + ", Fields: {}, Sort: {}"));
	}

	@Test
	void answersEveryDocumentOrBadRequest() throws Exception {
		// No q at all gives the empty Query.
		mvc.perform(get("/people")).andExpect(content().string("Query: {}, Fields: {}, Sort: {}"));
		// a bad operator, an empty key, an unknown key, a value of the wrong type
		for (String q : new String[] {"age=~5", "==5", "height==5", "age>old"}) {
			// Each fails at a different step: no operator matches =~, the key is empty, Person has
			// no height field, and old does not convert to int; all end in 400.
			mvc.perform(get("/people").param("q", q)).andExpect(status().isBadRequest());
		}
	}
}
