/*
 * Spring service that exposes Sesion records through five methods, each making a single call to
 * the injected SesionDao and returning its result unchanged, so behaviour on missing ids or null
 * input is decided by the DAO.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.SesionDao;
import pe.edu.rentanor.pspsoft.model.Sesion;

@Service
public class SesionService {
    @Autowired
    private SesionDao daoSesion;

    public List<Sesion> getAll() {
        return daoSesion.getAll();
    }

    public Sesion get(int id) {
        return daoSesion.get(id);
    }

    public Sesion insert(Sesion sesion) {
        return daoSesion.insert(sesion);
    }

    public Sesion update(Sesion sesion) {
        return daoSesion.update(sesion);
    }

    public boolean delete(int id) {
        return daoSesion.delete(id);
    }
}
