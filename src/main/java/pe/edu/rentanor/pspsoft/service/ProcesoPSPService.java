/*
 * Spring service over ProcesoPSP that forwards each call to the injected ProcesoPSPDao. Beyond
 * CRUD it offers single-process lookups by especialidad, for the current process overall, and for
 * the current one within an especialidad or facultad, plus list lookups by especialidad or
 * facultad. How a process is judged current is decided in the DAO.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.ProcesoPSPDao;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.ProcesoPSP;

@Service
public class ProcesoPSPService {
    @Autowired
    private ProcesoPSPDao daoProcesoPSP;
    public List<ProcesoPSP> getAll(){return daoProcesoPSP.getAll();}
    public ProcesoPSP get(int id){return daoProcesoPSP.get(id);}
    public ProcesoPSP insert(ProcesoPSP procesoPSP){return daoProcesoPSP.insert(procesoPSP);}
    public ProcesoPSP update(ProcesoPSP procesoPSP){return daoProcesoPSP.update(procesoPSP);}
    public boolean delete(int id){return daoProcesoPSP.delete(id);}

    /**
     * Returns a single ProcesoPSP, unlike listByEspecialidad below, which returns a list for the
     * same especialidad.
     */
    public ProcesoPSP getByEspecialidad(Especialidad especialidad) {
        return daoProcesoPSP.getByEspecialidad(especialidad);
    }

    /**
     * Takes no argument, so which process counts as current is determined entirely inside the DAO.
     */
    public ProcesoPSP getCurrentProceso() {
        return daoProcesoPSP.getCurrentProceso();
    }

    public ProcesoPSP getCurrentProcesoEspecialidad(Especialidad especialidad) {
        return daoProcesoPSP.getCurrentProcesoEspecialidad(especialidad);
    }

    public ProcesoPSP getCurrentProcesoFacultad(Facultad facultad) {
        return daoProcesoPSP.getCurrentProcesoFacultad(facultad);
    }

    public List<ProcesoPSP> listByEspecialidad(Especialidad especialidad) {
        return daoProcesoPSP.listByEspecialidad(especialidad);
    }

    public List<ProcesoPSP> listByFacultad(Facultad facultad) {
        return daoProcesoPSP.listByFacultad(facultad);
    }
}
