/*
 * Spring service that passes each call straight to ActividadDao: list all, get by id, insert,
 * update, delete by id, and list the Actividad rows for a Paso.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.ActividadDao;
import pe.edu.rentanor.pspsoft.model.Actividad;
import pe.edu.rentanor.pspsoft.model.Paso;

@Service
public class ActividadService {

    @Autowired
    private ActividadDao daoActividad;

    public List<Actividad> getAll(){
        return daoActividad.getAll();
    }

    public Actividad get(int id){
        return daoActividad.get(id);
    }

    public Actividad insert(Actividad actividad){
        return daoActividad.insert(actividad);
    }

    public Actividad update(Actividad actividad){
        return daoActividad.update(actividad);
    }

    /**
     * Returns the DAO's boolean unchanged. This layer neither checks the id nor throws when the
     * result is false.
     */
    public boolean delete(int id){
        return daoActividad.delete(id);
    }

    /**
     * The Paso goes to the DAO exactly as given, with no null check here.
     */
    public List<Actividad> listByPaso(Paso paso){
        return daoActividad.listByPaso(paso);
    }
}
