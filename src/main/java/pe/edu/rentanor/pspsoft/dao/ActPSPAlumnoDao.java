/*
 * Declares the data-access contract for ActPSPAlumno records, with id-based lookup, saving, and a
 * listing per Persona; it declares no delete.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.ActPSPAlumno;
import pe.edu.rentanor.pspsoft.model.Persona;

public interface ActPSPAlumnoDao {

    List<ActPSPAlumno> getAll();
    ActPSPAlumno get(int id);
    ActPSPAlumno insert(ActPSPAlumno act);
    ActPSPAlumno update(ActPSPAlumno act);
    List<ActPSPAlumno> listByAlumno(Persona alumno);
}
