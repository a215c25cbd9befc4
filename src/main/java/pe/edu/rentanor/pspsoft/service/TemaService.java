/*
 * Spring service for Tema records; its five CRUD methods pass straight through to the injected
 * TemaDao and return its results unchanged.
 */
package pe.edu.rentanor.pspsoft.service;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pe.edu.rentanor.pspsoft.dao.TemaDao;
import pe.edu.rentanor.pspsoft.model.Tema;

@Service
public class TemaService {
    /**
     * Set by Spring field injection, so the bean must come from the application context.
     */
    @Autowired
    private TemaDao daoTema;
    public List<Tema> getAll(){return daoTema.getAll();}
    public Tema get(int id){return daoTema.get(id);}
    public Tema insert(Tema tema){return daoTema.insert(tema);}
    public Tema update(Tema tema){return daoTema.update(tema);}
    public boolean delete(int id){return daoTema.delete(id);}
}
