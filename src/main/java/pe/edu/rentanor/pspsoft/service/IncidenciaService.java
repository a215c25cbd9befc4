/*
 * Spring service whose list, get, insert, update and delete methods each make one call to
 * IncidenciaDao and return its result unchanged.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.IncidenciaDao;
import pe.edu.rentanor.pspsoft.model.Incidencia;

@Service
public class IncidenciaService {

    @Autowired
    private IncidenciaDao daoIncidencia;

    public List<Incidencia> getAll(){
        return daoIncidencia.getAll();
    }

    public Incidencia get(int id){return daoIncidencia.get(id); }

    public Incidencia insert(Incidencia incidencia){
        return daoIncidencia.insert(incidencia);
    }

    public Incidencia update(Incidencia incidencia){
        return daoIncidencia.update(incidencia);
    }

    /**
     * The boolean outcome comes straight from the DAO, and no exception is thrown here when it is
     * false.
     */
    public boolean delete(int id){
        return daoIncidencia.delete(id);
    }

}
