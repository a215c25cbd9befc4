/*
 * Spring service that passes each list, lookup, insert, update and delete of Especialidad records
 * straight to the injected SeccionDao, adding no checks and returning whatever the DAO returns.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.SeccionDao;
import pe.edu.rentanor.pspsoft.model.Especialidad;

@Service
public class SeccionService {
    @Autowired
    private SeccionDao daoSeccion;

    public List<Especialidad> getAll() {
        return daoSeccion.getAll();
    }

    public Especialidad get(int id) {
        return daoSeccion.get(id);
    }

    public Especialidad insert(Especialidad seccion) {
        return daoSeccion.insert(seccion);
    }

    public Especialidad update(Especialidad seccion) {
        return daoSeccion.update(seccion);
    }

    /**
     * The DAO's boolean is returned unchanged, and nothing here catches its failures.
     */
    public boolean delete(int id) {
        return daoSeccion.delete(id);
    }
}
