/*
 * Declares the list, lookup, insert, update and delete contract for seccion records, typed as
 * Especialidad.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Especialidad;

public interface SeccionDao {
    List<Especialidad> getAll();
    Especialidad get(int id);
    Especialidad insert(Especialidad seccion);
    Especialidad update(Especialidad seccion);
    boolean delete(int id);
}
