/*
 * Stores and reads PasoEspecialidad rows through a JPA EntityManager, each call in a transaction
 * that prints any exception message and returns null instead of throwing.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.PasoEspecialidadDao;
import pe.edu.rentanor.pspsoft.model.PasoEspecialidad;

@Transactional
@Repository
public class PasoEspecialidadDaoImp implements PasoEspecialidadDao
{
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @Transactional
    public List<PasoEspecialidad> getAll() 
    {
        List<PasoEspecialidad> list=null;
        
        try 
        {
            String hql="from PasoEspecialidad as pf";            
            // All rows, or null on failure.
            list=entityManager.createQuery(hql).getResultList();
        } 
        catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public PasoEspecialidad get(int id) 
    {
        PasoEspecialidad result=null;
        
        try {
            // null for an unknown id, which update turns into a null result through its catch.
            result = entityManager.find(PasoEspecialidad.class, id);
        } 
        catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }        
        return result;   
    }

    @Override
    @Transactional
    public PasoEspecialidad insert(PasoEspecialidad paso) 
    {
        PasoEspecialidad result=null;
        
        try
        {            
            // merge returns the managed copy; use that rather than the argument passed in.
            result=entityManager.merge(paso);
        } 
        catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
        
        return result;
    }

    @Override
    @Transactional
    public PasoEspecialidad update(PasoEspecialidad paso) 
    {
        PasoEspecialidad result=null;
        
        try 
        {            
            PasoEspecialidad nuevo = get(paso.getId());            
            
            // Unlike the update methods of the other DAOs here, both fields are copied with no
            // null check, so a null in the argument clears the stored link.
            nuevo.setEspecialidad(paso.getEspecialidad());
            
            nuevo.setPaso_facultad(paso.getPaso_facultad());

            // nuevo is already managed, so merge returns it and the changes are written at commit.
            result = entityManager.merge(nuevo);
        } 
        catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
 
        return result;
    }
}
