/*
 * Base for the API tests. It boots the whole Spring application, injects MockMvc and JWTUtil, and
 * offers helpers that send JSON with a signed bearer token, require HTTP 200 and parse the reply.
 * obj, ref and pair shape request bodies. persona, facultad, especialidad and procesoDe create
 * prerequisite rows through the routes themselves and return their ids, so tests can build on each
 * other's helpers.
 */
package pe.edu.rentanor.pspsoft;

import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import pe.edu.rentanor.pspsoft.util.JWTUtil;

/** Calls the service's routes through MockMvc against the real database (pspsoft_test), with a token. */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
public abstract class ApiTest {
    /**
     * Static, so every test class in the JVM shares one sequence and unique values differ even
     * when nanoTime repeats.
     */
    private static final AtomicInteger counter = new AtomicInteger();

    @Autowired
    protected MockMvc mvc;

    @Autowired
    protected JWTUtil jwtUtil;

    protected final ObjectMapper json = new ObjectMapper();

    protected String bearer() {
        // A fresh token on each call, built by JWTUtil.create from a fixed pair of values. /coordi
        // routes reject requests without it.
        return "Bearer " + jwtUtil.create("1", "tester@pucp.edu.pe");
    }

    protected JsonNode call(MockHttpServletRequestBuilder request, Object body) throws Exception {
        // Every request through call carries the bearer header, /auth routes included.
        request.header("Authorization", bearer());
        if (body != null) {
            request.contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(body));
        }
        // Any status other than 200 fails here, so error statuses have to be checked with MockMvc
        // directly.
        String out = mvc.perform(request).andExpect(status().isOk()).andReturn().getResponse().getContentAsString();
        // An empty body becomes null, for example when a route returns nothing. A body of true
        // parses to a boolean node.
        return out.isEmpty() ? null : json.readTree(out);
    }

    protected JsonNode get(String url) throws Exception {
        return call(MockMvcRequestBuilders.get(url), null);
    }

    protected JsonNode post(String url, Object body) throws Exception {
        return call(MockMvcRequestBuilders.post(url), body);
    }

    protected JsonNode put(String url, Object body) throws Exception {
        return call(MockMvcRequestBuilders.put(url), body);
    }

    protected JsonNode delete(String url) throws Exception {
        return call(MockMvcRequestBuilders.delete(url), null);
    }

    /** Inserts through the route and returns the new id. */
    protected int insert(String url, Object body) throws Exception {
        // Throws NullPointerException if the reply is empty or has no id field.
        return post(url, body).get("id").asInt();
    }

    /** A JSON object from name, value, name, value... */
    protected static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        // Values are taken two at a time, name then value. An odd count overruns the array, and a
        // non-String name throws ClassCastException. LinkedHashMap keeps the order, so obj("a", 1,
        // "b", 2) is written as {"a":1,"b":2}.
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    protected static Map<String, Object> ref(int id) {
        // A row reference by id alone, for example ref(7) is {"id":7}.
        return obj("id", id);
    }

    protected static Map<String, Object> pair(Object first, Object second) {
        // The two-argument body that assignment and filter routes take, as {"first":…,"second":…}.
        return obj("first", first, "second", second);
    }

    protected static List<Integer> ids(JsonNode array) {
        List<Integer> ids = new ArrayList<>();
        array.forEach(item -> ids.add(item.get("id").asInt()));
        return ids;
    }

    /** A value that no other test uses. */
    protected static String unique(String prefix) {
        // For example, with nanoTime 123456789 and counter value 3, unique("F") gives F56789-3,
        // the last five digits plus the counter.
        return prefix + System.nanoTime() % 100000 + "-" + counter.incrementAndGet();
    }

    protected int persona(int rol) throws Exception {
        // rolPSP is the role number, for example 0 for students and 1 for supervisors in these
        // tests.
        return insert("/persona/insert", obj("nombres", unique("N"), "apellidos", "A", "rolPSP", rol));
    }

    protected int facultad() throws Exception {
        return insert("/facultad/insert", obj("codigo", unique("F"), "nombre", "Facultad"));
    }

    protected int especialidad(int facultad) throws Exception {
        return insert("/especialidad/insert", obj("codigo", unique("E"), "nombre", "Esp", "facultad", ref(facultad)));
    }

    /** A student's process, with the stored student. */
    protected int procesoDe(int alumno) throws Exception {
        // The GET reply is sent whole as the alumno object, not as a ref.
        return insert("/procesopspalumno/insert", obj("alumno", get("/persona/get/" + alumno)));
    }
}
