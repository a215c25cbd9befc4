/*
 * Declares data-access operations for Actividad records, including a delete by int id that returns
 * a boolean and a listing scoped to one Paso.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Actividad;
import pe.edu.rentanor.pspsoft.model.Paso;

public interface ActividadDao {

    List<Actividad> getAll();
    Actividad get(int id);
    Actividad insert(Actividad actividad);
    Actividad update(Actividad actividad);
    boolean delete(int id);
    List<Actividad> listByPaso(Paso paso);
}
