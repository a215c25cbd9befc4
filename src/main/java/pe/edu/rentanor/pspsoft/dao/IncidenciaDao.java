/*
 * Declares create, read, update and delete by int id for Incidencia records; delete returns a
 * boolean.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Incidencia;

public interface IncidenciaDao {

    List<Incidencia> getAll();
    Incidencia get(int id);
    Incidencia insert(Incidencia incidencia);
    Incidencia update(Incidencia incidencia);
    boolean delete(int id);
    
}
