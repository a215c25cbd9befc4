/*
 * Provides REST endpoints under /coordi to register users and list them through UsuarioService.
 * Registration rejects an existing username, swaps the plain password for a service-generated
 * hash, then registers the user. A duplicate raises SQLException, which the handler below turns
 * into a 409 response.
 */
package pe.edu.rentanor.pspsoft.controller;

import java.sql.SQLException;
import java.util.List;

import javax.naming.AuthenticationException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseStatus;
import org.springframework.web.bind.annotation.RestController;

import pe.edu.rentanor.pspsoft.model.Usuario;
import pe.edu.rentanor.pspsoft.service.UsuarioService;

@RestController
@RequestMapping(path = "/coordi")
@CrossOrigin
public class CoordinadorController {

    @Autowired
    private UsuarioService usuarioService;

    @PostMapping("/unidadinsert")
    Usuario insert(@RequestBody Usuario req) throws SQLException {
        //rechaza nombres de usuario ya existentes
        if (usuarioService.duplicadoPropio(req.getUsuario(), -1)) {
            // The exception carries no message, so the client only sees the 409 status with the
            // reason "Duped data".
            throw new SQLException();
    }
    //pass to hash
    req.setPassword(usuarioService.generarHash(req.getPassword()));
    // Hashing happens first so register receives the hashed password, never the plain text.
    return usuarioService.register(req);
    }

    @GetMapping("/unidad")
    List<Usuario> listAllUnidad() {
        // No filtering happens here; the result is whatever getAll returns.
        return usuarioService.getAll();
    }

    /**
     * Any AuthenticationException thrown by this controller's handlers becomes a 403 response with
     * this reason and an empty body.
     */
    @ExceptionHandler(AuthenticationException.class)
    @ResponseStatus(value = HttpStatus.FORBIDDEN, reason = "Not authenticated with third party")
    public void conflictA() {}

    @ExceptionHandler(SQLException.class)
    @ResponseStatus(value = HttpStatus.CONFLICT, reason = "Duped data")
    public void conflictS() {}

    /**
     * Returns a fixed string, which shows that the controller is reachable.
     */
    @GetMapping("/test")
        String test() {
        return "Test";
    }
    
}
