/*
 * Spring service that exposes list, get, insert and update for PasoEspecialidad, each a direct
 * call to PasoEspecialidadDao. It provides no delete.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.PasoEspecialidadDao;
import pe.edu.rentanor.pspsoft.model.PasoEspecialidad;

@Service
public class PasoEspecialidadService {

    /**
     * Spring injects this field, so building the service with new leaves it null and every method
     * would throw a NullPointerException.
     */
    @Autowired
    private PasoEspecialidadDao daoPasoEspecialidad;

    public List<PasoEspecialidad> getAll(){
        return daoPasoEspecialidad.getAll();
    }

    public PasoEspecialidad get(int id){
        return daoPasoEspecialidad.get(id);
    }

    public PasoEspecialidad insert(PasoEspecialidad paso){
        return daoPasoEspecialidad.insert(paso);
    }

    public PasoEspecialidad update(PasoEspecialidad paso){
        return daoPasoEspecialidad.update(paso);
    }
}
