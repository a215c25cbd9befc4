/*
 * Spring service that hands Facultad reads, inserts and updates to the injected UnidadDao and
 * returns its results unchanged; it has no delete method, so records cannot be removed through
 * this class.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.UnidadDao;
import pe.edu.rentanor.pspsoft.model.Facultad;

@Service
public class UnidadService {
    @Autowired
    private UnidadDao daoUnidad;

    public List<Facultad> getAll() {
        return daoUnidad.getAll();
    }

    public Facultad get(int id) {
        return daoUnidad.get(id);
    }

    public Facultad insert(Facultad unidad) {
        return daoUnidad.insert(unidad);
    }

    public Facultad update(Facultad unidad) {
        return daoUnidad.update(unidad);
    }
}
