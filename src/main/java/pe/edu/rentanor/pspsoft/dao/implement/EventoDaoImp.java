/*
 * Provides create, read, update, delete and per-student listing of Evento entities through a
 * container-injected JPA EntityManager, and every public method runs in a transaction. Each method
 * catches any exception, prints its message and returns null or false rather than throwing. update
 * and delete both reach the stored row through get, and writes go through merge.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.EventoDao;
import pe.edu.rentanor.pspsoft.model.Evento;
import pe.edu.rentanor.pspsoft.model.Persona;

@Transactional
@Repository
public class EventoDaoImp implements EventoDao{
    
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @Transactional
    public List<Evento> getAll() {
        List<Evento> list=null;
        
        try 
        {
            String hql="from Evento";            
            // A null result means the query failed, while an empty list means no Evento rows
            // exist.
            list=entityManager.createQuery(hql).getResultList();
            
        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public Evento get(int id) {
        Evento evento=null;
        
        try 
        {
            evento = entityManager.find(Evento.class, id);
            
        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }        
        
        return evento;   
    }

    @Override
    @Transactional
    public Evento insert(Evento evento) {
        Evento result = null;
        
        try
        {            
            // The managed copy returned by merge, not the argument, carries any generated id.
            result = entityManager.merge(evento);
        
        } catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
        
        return result;
    }

    @Override
    @Transactional
    public Evento update(Evento evento) {
        Evento result = null;
        
        try 
        {
            //Metodo que obtiene objeto y lo actualiza con los atributos, previo a ello verifica que cada atributo no sea nulo
                     
            Evento nuevo=get(evento.getId());
            
            // titulo, fecha and procesoPSPAlumno change only when the caller supplies a non-null
            // value.
            if(evento.getTitulo() != null) nuevo.setTitulo(evento.getTitulo());
            
            if(evento.getFecha() != null) nuevo.setFecha(evento.getFecha());
            
            if(evento.getProcesoPSPAlumno() != null) nuevo.setProcesoPSPAlumno(evento.getProcesoPSPAlumno());

            // reunion, actPSPAlumno and tipoEvento are copied without a null check, so the caller
            // must send their intended current values.
            nuevo.setReunion(evento.getReunion());
            
            nuevo.setActPSPAlumno(evento.getActPSPAlumno());
            
            nuevo.setTipoEvento(evento.getTipoEvento());
            
            result=entityManager.merge(nuevo);
            
        } catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
 
        return result;
    
    }

    @Override
    @Transactional
    public boolean delete(int id) {
        boolean result=false;
        
        try 
        {            
            // remove needs a managed instance, which merge supplies; true is set only after remove
            // completes.
            entityManager.remove(entityManager.merge(get(id)));
            result = true;
                        
        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public List<Evento> listarPorAlumno(Persona persona) {
        List<Evento> list = null;
        
        try {
            // The path navigates from Evento through procesoPSPAlumno to alumno and applies two
            // conditions: rolPSP equal to 0 and the alumno id. For id 12 the string ends "rolPSP =
            // 0 and procesoPSPAlumno.alumno = 12".
            String hql = new StringBuilder()
                .append("from Evento where procesoPSPAlumno.alumno.rolPSP = 0 ")
                .append("and procesoPSPAlumno.alumno = ")
                .append(persona.getId())
                .toString();
            list = entityManager.createQuery(hql)
                    .getResultList();
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        
        return list;
    }
}
