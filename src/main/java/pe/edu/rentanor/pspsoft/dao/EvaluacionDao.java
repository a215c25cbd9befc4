/*
 * Declares data access for Evaluacion records keyed by int id, plus a listing of the Evaluacion
 * entries of one ProcesoPSPAlumno.
 */
package pe.edu.rentanor.pspsoft.dao;

import java.util.List;

import pe.edu.rentanor.pspsoft.model.Evaluacion;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;

public interface EvaluacionDao {

    List<Evaluacion> getAll();
    Evaluacion get(int id);
    Evaluacion insert(Evaluacion evaluacion);
    Evaluacion update(Evaluacion evaluacion);
    boolean delete(int id);    
    List<Evaluacion> listarPorProcesoPSPAlumno(ProcesoPSPAlumno procesoPSPAlumno);
    
}
