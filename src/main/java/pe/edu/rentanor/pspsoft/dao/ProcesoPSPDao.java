/*
 * Declares data access for ProcesoPSP records keyed by int id, with lookups and listings scoped to
 * an Especialidad or a Facultad.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.ProcesoPSP;

public interface ProcesoPSPDao {

    List<ProcesoPSP> getAll();
    ProcesoPSP get(int id);
    ProcesoPSP insert(ProcesoPSP procesoPSP);
    ProcesoPSP update(ProcesoPSP procesoPSP);
    boolean delete(int id);
    ProcesoPSP getByEspecialidad(Especialidad especialidad);
    /**
     * None of the getCurrent variants take a date argument, so the implementation decides which
     * process counts as current.
     */
    ProcesoPSP getCurrentProceso();
    ProcesoPSP getCurrentProcesoEspecialidad(Especialidad especialidad);
    ProcesoPSP getCurrentProcesoFacultad(Facultad facultad);
    List<ProcesoPSP> listByEspecialidad(Especialidad especialidad);
    List<ProcesoPSP> listByFacultad(Facultad facultad);
    
}
