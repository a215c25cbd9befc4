/*
 * Spring service that forwards every read and write of Facultad records to the injected
 * DepartamentoDao and returns the DAO's result as is, with no validation, caching or mapping of
 * its own.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.DepartamentoDao;
import pe.edu.rentanor.pspsoft.model.Facultad;

@Service
public class DepartamentoService {
    /**
     * Spring sets this field by injection, so an instance made with new keeps it null.
     */
    @Autowired
    private DepartamentoDao daoDepartamento;

    public List<Facultad> getAll() {
        return daoDepartamento.getAll();
    }

    public Facultad get(int id) {
        return daoDepartamento.get(id);
    }

    public Facultad insert(Facultad departamento) {
        return daoDepartamento.insert(departamento);
    }

    public Facultad update(Facultad departamento) {
        return daoDepartamento.update(departamento);
    }

    /**
     * The DAO's boolean comes back unchanged, and this layer adds no exception handling.
     */
    public boolean delete(int id) {
        return daoDepartamento.delete(id);
    }
}
