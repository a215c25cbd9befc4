/*
 * Checks that the application runs on a real server at a random local port, queries
 * information_schema through JdbcTemplate for the expected tables, and calls /facultad/list over
 * java.net.http first without and then with the bearer token.
 */
package pe.edu.rentanor.pspsoft;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;

class StartTest extends ApiTest {
    @LocalServerPort
    private int port;

    @Autowired
    private JdbcTemplate jdbc;

    @Test
    void bootsAgainstMariaDbCreatesTheTablesAndTheTcpPortAnswers() throws Exception {
        // database() is the MySQL/MariaDB function for the current schema, so only this
        // application's tables are listed.
        List<String> tables = jdbc.queryForList(
                "select table_name from information_schema.tables where table_schema = database()", String.class);
        assertThat(tables).contains("facultad", "especialidad", "persona", "procesopspalumno", "pregunta_frecuente",
                "solicitud_supervisor", "actpspalumno", "usuario", "actividad", "sesion");

        // The same builder is reused: the first request is built before the Authorization header
        // is added, so it goes out without a token and must be refused with 403.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:" + port + "/facultad/list"));
        HttpResponse<String> sinToken = HttpClient.newHttpClient().send(request.build(), HttpResponse.BodyHandlers.ofString());
        assertThat(sinToken.statusCode()).isEqualTo(403);
        HttpResponse<String> response = HttpClient.newHttpClient().send(
                request.header("Authorization", bearer()).build(), HttpResponse.BodyHandlers.ofString());
        assertThat(response.statusCode()).isEqualTo(200);
        // The authorized call must return 200 and a JSON array.
        assertThat(response.body()).startsWith("[");
    }
}
