/*
 * Manages user accounts over the generic DAO: registration, lookups of own-password (proveedor 0)
 * and Google (proveedor 1) accounts, duplicate checks, Argon2id hashing, login and password reset.
 * The duplicate checks and getPorProveedor each load the full list through getAll and filter it in
 * memory. Login and reset both start from getPorProveedor with proveedor 0 before verifying or
 * rehashing.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import de.mkammerer.argon2.Argon2;
import de.mkammerer.argon2.Argon2Factory;
import pe.edu.rentanor.pspsoft.dao.GenericDao;
import pe.edu.rentanor.pspsoft.model.Usuario;

@Service
public class UsuarioService {
    @Autowired
    private GenericDao<Usuario> daoUsuario;

    /**
     * One Argon2id instance serves both hashing and verification. The encoded hash carries its own
     * parameters, so verify needs no settings.
     */
    private final Argon2 argon2 = Argon2Factory.create(Argon2Factory.Argon2Types.ARGON2id);

    public List<Usuario> getAll(){return daoUsuario.getAll("Usuario");}

    public Usuario register(Usuario usuario){return daoUsuario.insert(usuario);}

    // true when an account other than id (-1: none) already has that usuario
    public boolean duplicadoPropio(String usuario, int id) {
        return getAll().stream().anyMatch(u -> u.getUsuario().equals(usuario) && u.getId() != id);
    }

    // true when that usuario already has an account of another proveedor
    public boolean duplicadoExterno(String usuario, int proveedor) {
        return getAll().stream().anyMatch(u -> u.getUsuario().equals(usuario) && u.getProveedor() != proveedor);
    }

    public Usuario getGoogleUserByUsername(String usuario) {
        return getPorProveedor(usuario, 1);
    }

    // proveedor 0: an account of its own, 1: Google
    private Usuario getPorProveedor(String usuario, int proveedor) {
        return getAll().stream().filter(u -> u.getProveedor() == proveedor && u.getUsuario().equals(usuario))
                .findFirst().orElse(null);
    }

    public String generarHash(String password) {
        // The call uses 2 iterations, 19456 KiB of memory and 1 lane. The result starts with
        // $argon2id$v=19$m=19456,t=2,p=1$, the prefix the tests check.
        return argon2.hash(2, 19456, 1, password);
    }

    public Usuario login(Usuario usuario) {
        Usuario propio = getPorProveedor(usuario.getUsuario(), 0);
        if (propio == null || usuario.getPassword() == null) return null;
        // Google accounts never match the proveedor 0 lookup, so they cannot log in with a
        // password. A missing account, a null password and a wrong password all give null.
        return argon2.verify(propio.getPassword(), usuario.getPassword()) ? propio : null;
    }

    public boolean forgotPassword(String usuario, String nueva) {
        Usuario propio = getPorProveedor(usuario, 0);
        if (propio == null) return false;
        propio.setPassword(generarHash(nueva));
        // The new hash is written back through the DAO's insert on the account already loaded.
        daoUsuario.insert(propio);
        return true;
    }
}
