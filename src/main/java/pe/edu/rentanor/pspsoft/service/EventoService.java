/*
 * Spring service that delegates Evento CRUD and a per-Persona listing to EventoDao, one call per
 * method and no added checks.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.EventoDao;
import pe.edu.rentanor.pspsoft.model.Evento;
import pe.edu.rentanor.pspsoft.model.Persona;

@Service
public class EventoService {

    @Autowired
    private EventoDao daoEvento;

    public List<Evento> getAll(){ return daoEvento.getAll();}

    public Evento get(int id){ return daoEvento.get(id); }

    public Evento insert(Evento evento){
        return daoEvento.insert(evento);
    }

    public Evento update(Evento evento){
        return daoEvento.update(evento);
    }

    public boolean delete(int id){
        return daoEvento.delete(id);
    }

    /**
     * The Persona is passed as given. The DAO does the filtering, and this method adds no null
     * handling.
     */
    public List<Evento> listarPorAlumno(Persona persona) {
        return daoEvento.listarPorAlumno(persona);
    }
}
