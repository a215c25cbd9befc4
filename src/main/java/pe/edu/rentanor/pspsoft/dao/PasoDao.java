/*
 * Declares data access for Paso records keyed by int id, plus a listing of the Paso entries of one
 * ProcesoPSP.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Paso;
import pe.edu.rentanor.pspsoft.model.ProcesoPSP;

public interface PasoDao {
    List<Paso> getAll();
    Paso get(int id);
    Paso insert(Paso paso);
    Paso update(Paso paso);
    boolean delete(int id);
    List<Paso> listByProceso(ProcesoPSP procesoPSP);
    
}
