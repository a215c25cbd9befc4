/*
 * Declares basic data access for PasoEspecialidad: list all, find by int id, insert and update.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.PasoEspecialidad;

public interface PasoEspecialidadDao {

    List<PasoEspecialidad> getAll();
    PasoEspecialidad get(int id);
    PasoEspecialidad insert(PasoEspecialidad pasoEspecialidad);
    PasoEspecialidad update(PasoEspecialidad pasoEspecialidad);
    
}
