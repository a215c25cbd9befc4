/*
 * Spring service for Reunion records that forwards each call to the injected ReunionDao and
 * returns its result unchanged. Apart from CRUD it offers several list queries keyed by
 * supervisor, date or alumno, and reservarReunion, which passes a Reunion and an alumno to the
 * DAO.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.ReunionDao;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.Reunion;

@Service
public class ReunionService {
    @Autowired
    private ReunionDao daoReunion;
    public List<Reunion> getAll(){return daoReunion.getAll();}
    public Reunion get(int id){return daoReunion.get(id);}
    public Reunion insert(Reunion reunion){return daoReunion.insert(reunion);}
    public Reunion update(Reunion reunion){return daoReunion.update(reunion);}
    public boolean delete(int id){return daoReunion.delete(id);}
    public List<Reunion> listarPorSupervisor(Persona supervisor){return daoReunion.listarPorSupervisor(supervisor);}
    /**
     * Takes a java.util.Date; whether the DAO compares the whole timestamp or only the day is
     * decided there.
     */
    public List<Reunion> listarPorSupervisorFecha(Persona supervisor, Date fecha){
        return daoReunion.listarPorSupervisorFecha(supervisor, fecha);
    }
    public Reunion reservarReunion(Reunion reunion, Persona alumno){
        return daoReunion.reservarReunion(reunion, alumno);
    }
    public List<Reunion> listarPorAlumno(Persona alumno){return daoReunion.listarPorAlumno(alumno);}
    public List<Reunion> listarReunionesLibres(Persona supervisor){
        return daoReunion.listarReunionesLibres(supervisor);
    }
    /**
     * Same supervisor-and-date key as listarPorSupervisorFecha but forwarded to a separate DAO
     * query.
     */
    public List<Reunion> listarPorSupervisorFechaLibres(Persona supervisor, Date fecha){
        return daoReunion.listarPorSupervisorFechaLibres(supervisor, fecha);
    }

}
