/*
 * Handles sign-in under /auth: a Google post-login that checks a shared key in the Authorization
 * header, local registration with hashed passwords, credential login, and password reset by email.
 * Each successful path builds the same response map, holding a JWT made from the user's id and
 * username plus the user object. Duplicate users raise SQLException and a bad key raises
 * AuthenticationException, and the two handlers at the bottom turn these into 409 and 403
 * responses.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.naming.AuthenticationException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

import pe.edu.rentanor.pspsoft.model.Usuario;
import pe.edu.rentanor.pspsoft.service.EmailService;
import pe.edu.rentanor.pspsoft.service.UsuarioService;
import pe.edu.rentanor.pspsoft.util.JWTUtil;
import pe.edu.rentanor.pspsoft.util.PasswordGenerator;

@RestController
@RequestMapping("/auth")
@CrossOrigin
public class AuthenticationController {
    /**
     * Shared key injected from the keyCode property, which googlePostLogin compares against the
     * whole Authorization header.
     */
    @Value("${keyCode}")
    private String keyCode;

    @Autowired
    private JWTUtil jwtUtil;

    @Autowired
    private UsuarioService usuarioService;

    @Autowired
    private EmailService emailService;

    @PostMapping("/googlepostlogin")
    Map<String, Object> googlePostLogin(@RequestHeader("Authorization") String tokenOauth2,
                                        @RequestBody Usuario usuario)
            throws AuthenticationException, SQLException {
        // The header must equal keyCode exactly, with no scheme prefix stripped, and any mismatch
        // becomes a 403 through conflictA.
        if (tokenOauth2 == null || !tokenOauth2.equals(keyCode)) throw new AuthenticationException();

        // The same value 1 is set as proveedor for new Google users below, and a duplicate ends in
        // a 409 through conflictS.
        Boolean duplicado = usuarioService.duplicadoExterno(usuario.getUsuario(), 1);
        if (duplicado) throw new SQLException();

        Usuario usuarioLogueado = usuarioService.getGoogleUserByUsername(usuario.getUsuario());

        // On a first Google login no stored user exists, so the posted one is saved with proveedor
        // 1 and the saved copy is used for the token.
        if (usuarioLogueado == null) {
            usuario.setProveedor(1);
            usuarioLogueado = usuarioService.register(usuario);
        }

        Map<String, Object> resultado = new HashMap<>();
        String token = jwtUtil.create(String.valueOf(usuarioLogueado.getId()), usuarioLogueado.getUsuario());
        resultado.put("token", token);
        resultado.put("user", usuarioLogueado);
        return resultado;
    }

    @PostMapping("/register")
    Map<String, Object> register(@RequestBody Usuario usuario) throws SQLException {

        // Passes -1 where the Google flow passes 1, and a duplicate username ends in a 409.
        Boolean duplicado = usuarioService.duplicadoPropio(usuario.getUsuario(), -1);
        if (duplicado) throw new SQLException();

        // The plain password is replaced by its hash before register, so the service receives only
        // the hash.
        String cryptedpass = usuarioService.generarHash(usuario.getPassword());
        usuario.setPassword(cryptedpass);

        Usuario nuevo = usuarioService.register(usuario);
        Map<String, Object> resultado = new HashMap<>();
        String token = jwtUtil.create(String.valueOf(nuevo.getId()), nuevo.getUsuario());
        resultado.put("token", token);
        resultado.put("user", nuevo);
        return resultado;
    }

    @PostMapping("/login")
    Map<String, Object> login(@RequestBody Usuario usuario) {
        Usuario usuarioLogueado = usuarioService.login(usuario);

        // A failed login returns null, so no token is issued and no exception handler runs.
        if (usuarioLogueado == null) return null;

        Map<String, Object> resultado = new HashMap<>();
        String token = jwtUtil.create(String.valueOf(usuarioLogueado.getId()), usuarioLogueado.getUsuario());
        resultado.put("token", token);
        resultado.put("user", usuarioLogueado);

        return resultado;
    }

    @PostMapping("/forgotpassword/username={username}")
    public boolean forgotPassword(@PathVariable("username") String username){
        // Builds a 15-character password from digits, both letter cases and punctuation. The email
        // is sent only when the service confirms the reset, and the username is used as the
        // recipient address.
        PasswordGenerator passwordGenerator = new PasswordGenerator.PasswordGeneratorBuilder()
                .useDigits(true)
                .useLower(true)
                .useUpper(true)
                .usePunctuation(true)
                .build();
        String genPassword = passwordGenerator.generate(15);
        boolean result = usuarioService.forgotPassword(username,genPassword);
        if(!result) return false;
        emailService.sendEmailTool("se ha reiniciado su contrasenia a:"+genPassword, username,"Cambio de contrasenia");
        return true;
    }

    @ExceptionHandler(value = AuthenticationException.class)
    @ResponseStatus(value = HttpStatus.FORBIDDEN, reason = "Not authenticated with third party")
    public void conflictA() {}

    @ExceptionHandler(value = SQLException.class)
    @ResponseStatus(value = HttpStatus.CONFLICT, reason = "Duped data")
    public void conflictS() {}

    @GetMapping("/test")
    String test(){
        return "Test";
    }

    @PostMapping("/testPost")
    String testP(){
        return "TestPost";
    }
}
