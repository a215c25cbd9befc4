/*
 * Spring service that forwards each call unchanged to the injected ActPSPAlumnoDao: listing,
 * lookup by id, insert, update, and listing by alumno Persona. It has no delete and adds no
 * checks, so results and exceptions come straight from the DAO.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.ActPSPAlumnoDao;
import pe.edu.rentanor.pspsoft.model.ActPSPAlumno;
import pe.edu.rentanor.pspsoft.model.Persona;

@Service
public class ActPSPAlumnoService {

    /**
     * Spring injects this field, so an instance built with new outside the container has it null
     * and every method throws a NullPointerException.
     */
    @Autowired
    private ActPSPAlumnoDao daoActPSPAlumno;

    public List<ActPSPAlumno> getAll(){
        return daoActPSPAlumno.getAll();
    }

    public ActPSPAlumno get(int id){
        return daoActPSPAlumno.get(id);
    }

    public ActPSPAlumno insert(ActPSPAlumno act){
        return daoActPSPAlumno.insert(act);
    }

    public ActPSPAlumno update(ActPSPAlumno act){
        return daoActPSPAlumno.update(act);
    }

    public List<ActPSPAlumno> listByAlumno(Persona alumno){
        return daoActPSPAlumno.listByAlumno(alumno);
    }
}
