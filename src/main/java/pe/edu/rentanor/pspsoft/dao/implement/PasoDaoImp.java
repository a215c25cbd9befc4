/*
 * Persists and reads Paso rows through a JPA EntityManager and lists the steps of one ProcesoPSP.
 * Every method runs in a transaction, catches any exception, prints its message and returns null
 * or false instead of throwing.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.PasoDao;
import pe.edu.rentanor.pspsoft.model.Paso;
import pe.edu.rentanor.pspsoft.model.ProcesoPSP;

@Transactional
@Repository
public class PasoDaoImp implements PasoDao
{
    /**
     * Container-managed persistence context shared by all methods; changes to entities loaded in a
     * call are written at commit.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @Transactional
    public List<Paso> getAll() 
    {
        List<Paso> list=null;
        
        try 
        {
            String hql="from Paso as d ";            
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
    public Paso get(int id) 
    {
        Paso paso=null;
        
        try 
        {
            // null for an unknown id; update and delete depend on this.
            paso=entityManager.find(Paso.class, id);
        } 
        catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }        
        return paso;   
    }

    @Override
    @Transactional
    public Paso insert(Paso paso) 
    {
        Paso result=null;
        
        try
        {            
            // merge returns the managed copy, and an argument with an existing id overwrites that
            // row.
            result=this.entityManager.merge(paso);
        } 
        catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
        
        return result;
    }

    @Override
    @Transactional
    public Paso update(Paso paso) 
    {
        Paso result=null;
        
        try 
        {
            Paso nuevo=get(paso.getId());
            // nombre and procesoPSP are copied only when non-null, but numero is always copied, so
            // a caller changing only the name must still send the current numero.
            if(paso.getNombre() != null) nuevo.setNombre(paso.getNombre());

            if(paso.getProcesoPSP() != null) nuevo.setProcesoPSP(paso.getProcesoPSP());
            
            nuevo.setNumero(paso.getNumero());
                        
            result=this.entityManager.merge(nuevo);            
        } 
        catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
 
        return result;
    }

    @Override
    @Transactional
    public boolean delete(int id) 
    {
        boolean result=false;
        
        try 
        {            
            // An unknown id makes get return null and merge throw, so false is returned; otherwise
            // merge yields the managed instance remove requires.
            this.entityManager.remove(entityManager.merge(get(id)));
            result = true;
            
        } 
        catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public List<Paso> listByProceso(ProcesoPSP proceso) 
    {
        List<Paso> list=null;
        
        try
        {
            // The procesoPSP association is compared with the process's numeric id; on failure the
            // result is null, not an empty list.
            String hql="from Paso as p where p.procesoPSP = "+
                    proceso.getId();            
            list=entityManager.createQuery(hql).getResultList();

        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }
        
        return list;
    }
}
