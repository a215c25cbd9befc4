/*
 * Spring service that forwards Evaluacion list, get, insert, update and delete calls to
 * EvaluacionDao. It also offers a lookup of the Evaluacion rows for one ProcesoPSPAlumno.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.EvaluacionDao;
import pe.edu.rentanor.pspsoft.model.Evaluacion;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;

@Service
public class EvaluacionService {
    @Autowired
    private EvaluacionDao daoEvaluacion;

    public List<Evaluacion> getAll(){
        return daoEvaluacion.getAll();
    }

    public Evaluacion get(int id){
        return daoEvaluacion.get(id);
    }

    public Evaluacion insert(Evaluacion evaluacion){
        return daoEvaluacion.insert(evaluacion);
    }

    public Evaluacion update(Evaluacion evaluacion){
        return daoEvaluacion.update(evaluacion);
    }

    /**
     * Returns the DAO's boolean unchanged, with no exception when it is false.
     */
    public boolean delete(int id){
        return daoEvaluacion.delete(id);
    }

    /**
     * The process object is passed through as is. The DAO decides how it is matched against stored
     * rows.
     */
    public List<Evaluacion> listarPorProcesoPSPAlumno(ProcesoPSPAlumno procesoPSPAlumno){
        return daoEvaluacion.listarPorProcesoPSPAlumno(procesoPSPAlumno);
    }
}
