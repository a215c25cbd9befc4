/*
 * Drives the account routes under /auth and /coordi through MockMvc. It covers registration,
 * password login, the Google post-login, the forgotten-password mail and coordinator accounts, and
 * it checks which routes open without a valid token. A GreenMail SMTP server catches outgoing mail
 * so the reset test can read the new password. Each test builds a fresh e-mail-shaped usuario from
 * unique, so accounts left by other tests never collide with it.
 */
package pe.edu.rentanor.pspsoft;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import javax.mail.internet.MimeMessage;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

import com.fasterxml.jackson.databind.JsonNode;
import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

class AccountsTest extends ApiTest {
    /**
     * GreenMail's test SMTP setup. The forgot-password test only sees mail that the application
     * sends to this server.
     */
    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

    /**
     * The key the Google post-login route expects as the whole Authorization header, not as a
     * bearer token.
     */
    @Value("${keyCode}")
    private String keyCode;

    private String usuario() {
        // An address is needed because usuario is also the recipient of the reset mail.
        return unique("user") + "@pucp.edu.pe";
    }

    /**
     * Unlike the base post, this sends the given Authorization value as is (empty, a key or a
     * bearer) and does not require 200. It returns the status, so 409 and 403 can be asserted.
     */
    private int statusOf(String url, String authorization, Object body) throws Exception {
        return mvc.perform(MockMvcRequestBuilders.post(url).header("Authorization", authorization)
                .contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(body)))
                .andReturn().getResponse().getStatus();
    }

    @Test
    void registerStoresAnArgon2HashAndRefusesTheSameUsuarioTwice() throws Exception {
        String usuario = usuario();
        JsonNode result = post("/auth/register", obj("usuario", usuario, "password", "secreto"));
        assertThat(result.get("user").get("id").asInt()).isPositive();
        // The encoding's parameters match generarHash: t=2 iterations, m=19456 KiB, p=1.
        assertThat(result.get("user").get("password").asText()).startsWith("$argon2id$v=19$m=19456,t=2,p=1$")
                .doesNotContain("secreto");
        // The token decodes back to the usuario through JWTUtil.
        assertThat(jwtUtil.getValue(result.get("token").asText())).isEqualTo(usuario);

        // A second registration with the same usuario is refused with 409 Conflict, even with a
        // different password.
        assertThat(statusOf("/auth/register", "", obj("usuario", usuario, "password", "otro"))).isEqualTo(409);
    }

    @Test
    void loginGivesATokenForTheRightPasswordAndAnEmptyBodyOtherwise() throws Exception {
        String usuario = usuario();
        int id = post("/auth/register", obj("usuario", usuario, "password", "secreto")).get("user").get("id").asInt();

        JsonNode result = post("/auth/login", obj("usuario", usuario, "password", "secreto"));
        assertThat(result.get("user").get("id").asInt()).isEqualTo(id);
        assertThat(jwtUtil.getValue(result.get("token").asText())).isEqualTo(usuario);

        // A wrong password and an unknown usuario both answer 200 with an empty body, which call
        // turns into null.
        assertThat(post("/auth/login", obj("usuario", usuario, "password", "mala"))).isNull();
        assertThat(post("/auth/login", obj("usuario", usuario(), "password", "secreto"))).isNull();
    }

    @Test
    void googlePostLoginCreatesTheGoogleUserOnceAndChecksKeyAndOwnAccounts() throws Exception {
        String usuario = usuario();
        JsonNode first = json.readTree(mvc.perform(MockMvcRequestBuilders.post("/auth/googlepostlogin").header("Authorization", keyCode)
                .contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(obj("usuario", usuario))))
                .andExpect(status().isOk()).andReturn().getResponse().getContentAsString());
        // The first call creates a Google account, proveedor 1.
        assertThat(first.get("user").get("proveedor").asInt()).isEqualTo(1);
        assertThat(first.get("token").asText()).isNotEmpty();

        JsonNode second = json.readTree(mvc.perform(MockMvcRequestBuilders.post("/auth/googlepostlogin").header("Authorization", keyCode)
                .contentType(MediaType.APPLICATION_JSON).content(json.writeValueAsString(obj("usuario", usuario))))
                .andReturn().getResponse().getContentAsString());
        // A repeat call for the same usuario returns the same account rather than a new one.
        assertThat(second.get("user").get("id").asInt()).isEqualTo(first.get("user").get("id").asInt());

        assertThat(statusOf("/auth/googlepostlogin", "wrong-key", obj("usuario", usuario()))).isEqualTo(403);

        String propio = usuario();
        post("/auth/register", obj("usuario", propio, "password", "secreto"));
        // An own-password account with that usuario blocks the Google login with 409. This is the
        // case in which duplicadoExterno with proveedor 1 is true.
        assertThat(statusOf("/auth/googlepostlogin", keyCode, obj("usuario", propio))).isEqualTo(409);
    }

    @Test
    void forgotPasswordMailsANewPasswordThatLogsIn() throws Exception {
        String usuario = usuario();
        post("/auth/register", obj("usuario", usuario, "password", "olvidada"));

        // The address travels in the path as username=<address>, with no body. A known account
        // answers true.
        assertThat(post("/auth/forgotpassword/username=" + usuario, null).asBoolean()).isTrue();
        MimeMessage[] mails = greenMail.getReceivedMessages();
        assertThat(mails).hasSize(1);
        assertThat(mails[0].getAllRecipients()[0].toString()).isEqualTo(usuario);
        String body = GreenMailUtil.getBody(mails[0]).trim();
        // The password is everything after the first colon of the trimmed body, so it must be the
        // last text in the mail.
        String nueva = body.substring(body.indexOf(':') + 1);
        assertThat(nueva).hasSize(15);

        // The mailed password logs in and the old one no longer does, so the stored hash was
        // replaced.
        assertThat(post("/auth/login", obj("usuario", usuario, "password", nueva))).isNotNull();
        assertThat(post("/auth/login", obj("usuario", usuario, "password", "olvidada"))).isNull();

        // An unknown usuario answers false and sends nothing, so the mail count stays at one.
        assertThat(post("/auth/forgotpassword/username=" + usuario(), null).asBoolean()).isFalse();
        assertThat(greenMail.getReceivedMessages()).hasSize(1);
    }

    @Test
    void coordinatorAccountsAreSavedHashedListedAndNotDuplicated() throws Exception {
        String usuario = usuario();
        // This route returns the bare saved Usuario, not the user-and-token wrapper of
        // /auth/register, and it hashes the password the same way.
        JsonNode saved = post("/coordi/unidadinsert", obj("usuario", usuario, "password", "clave"));
        assertThat(saved.get("id").asInt()).isPositive();
        assertThat(saved.get("password").asText()).startsWith("$argon2id$v=19$m=19456,t=2,p=1$");
        assertThat(post("/auth/login", obj("usuario", usuario, "password", "clave"))).isNotNull();

        assertThat(ids(get("/coordi/unidad"))).contains(saved.get("id").asInt());
        // A duplicate usuario gets 409 here as well, sent with a valid bearer token.
        assertThat(statusOf("/coordi/unidadinsert", bearer(), obj("usuario", usuario, "password", "x"))).isEqualTo(409);
    }

    @Test
    void probesAnswerAndOnlyAuthRoutesAreOpenWithoutAValidToken() throws Exception {
        mvc.perform(MockMvcRequestBuilders.get("/auth/test")).andExpect(content().string("Test"));
        mvc.perform(MockMvcRequestBuilders.post("/auth/testPost")).andExpect(content().string("TestPost"));
        mvc.perform(MockMvcRequestBuilders.get("/coordi/test").header("Authorization", bearer()))
                .andExpect(content().string("Test"));

        // /auth routes ignore a malformed bearer token. /coordi answers 403 both without a token
        // and with an invalid one.
        mvc.perform(MockMvcRequestBuilders.get("/auth/test").header("Authorization", "Bearer roto")).andExpect(status().isOk());
        mvc.perform(MockMvcRequestBuilders.get("/coordi/test")).andExpect(status().isForbidden());
        mvc.perform(MockMvcRequestBuilders.get("/coordi/test").header("Authorization", "Bearer roto"))
                .andExpect(status().isForbidden());
    }
}
