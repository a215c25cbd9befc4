/*
 * Declares data access for Especialidad records. It adds coordinator handling scoped to a Facultad
 * and a grade-average query for one Especialidad.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;
import java.util.Map;

import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Persona;

public interface EspecialidadDao {

    List<Especialidad> getAll();
    Especialidad get(int id);
    Especialidad insert(Especialidad especialidad);
    Especialidad update(Especialidad especialidad);
    boolean delete(int id);    
    List<Persona> listCoordinadores(Facultad facultad);
    List<Especialidad> listEspecialidadSinCoordinador(Facultad facultad);
    /**
     * Takes the Especialidad and the coordinator Persona, and returns a Persona.
     */
    Persona asignarCoordinador(Especialidad especialidad, Persona coordinador);
    /**
     * Each row is a Map from String key to Object value, so callers read fields by key and cast
     * them.
     */
    List<Map<String, Object>> getPromedioNotas(Especialidad especialidad);
    List<Especialidad> listByFacultad(Facultad facultad);
}
